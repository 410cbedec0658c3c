/*
 * Holds the backend's action addresses as instance fields, each built from the base address, then
 * /api?action=, then the action name. Every new Serverlurl reads the base again, so a changed
 * jalvilio.server property applies to objects created after the change, while existing ones keep
 * their strings.
 */
package com.jalvilio.URL;

/**
 * The backend's addresses. They all rest on one base address, the setting "jalvilio.server" (a
 * system property, which the tests and the start point at the stand-in server), else port 8080 of
 * this machine. Each address already ends in a query, so callers append "&key=value".
 */
public class Serverlurl {
    /**
     * A trailing slash is not expected, since api appends /api directly; a base ending in / gives
     * a double slash.
     */
    public static String base() {
        return System.getProperty("jalvilio.server", "http://localhost:8080");
    }

    /**
     * Declared before the fields that use it, because Java initializes instance fields in order;
     * placed below them, api would still be null and each address would begin with the text null.
     */
    private final String api = base() + "/api?action=";

    /**
     * Each field is the shared prefix plus its action name, e.g. add_implement ends in
     * /api?action=add_implement; the fields are public and not final, so a caller can change an
     * address on its own instance without affecting others.
     */
    public String add_implement = api + "add_implement";
    public String add_tractor = api + "add_tractor";
    public String addstory = api + "addstory";
    public String addtocart = api + "addtocart";
    public String agriinfo = api + "agriinfo";
    public String agrimartpopulrproduct = api + "agrimartpopulrproduct";
    public String agrimarttabs = api + "agrimarttabs";
    /**
     * Action names are sent exactly as spelled here, including mixed case such as AllAnswers.
     */
    public String AllAnswers = api + "AllAnswers";
    public String askquestion = api + "askquestion";
    public String blog = api + "blog";
    public String blogdetail = api + "blogdetail";
    public String buynow = api + "buynow";
    public String cartlist = api + "cartlist";
    public String changepassword = api + "changepassword";
    public String changeuserlanguage = api + "changeuserlanguage";
    public String chopalmessages = api + "chopalmessages";
    public String contactus = api + "contactus";
    public String croplist = api + "croplist";
    public String cropsbycatagory = api + "cropsbycatagory";
    public String destrict = api + "destrict";
    public String edit_implement = api + "edit_implement";
    public String edit_tractor = api + "edit_tractor";
    public String emptycart = api + "emptycart";
    public String englishagrimart = api + "englishagrimart";
    public String EtrandingCrops = api + "EtrandingCrops";
    public String filterdata = api + "filterdata";
    public String forgotpassword = api + "forgotpassword";
    public String get_all_implementstype = api + "get_all_implementstype";
    public String getallvideo = api + "getallvideo";
    public String getchildcatagory = api + "getchildcatagory";
    public String getcropdetail = api + "getcropdetail";
    public String gettodayweather = api + "gettodayweather";
    public String getvideobycatagory = api + "getvideobycatagory";
    public String groupcategory = api + "groupcategory";
    public String homeslider = api + "homeslider";
    public String login = api + "login";
    public String mandi = api + "mandi";
    public String news = api + "news";
    public String newsdetail = api + "newsdetail";
    public String notification = api + "notification";
    public String notificationcount = api + "notificationcount";
    public String notifyMe = api + "notifyMe";
    public String orderdetail = api + "orderdetail";
    public String orderhistory = api + "orderhistory";
    public String placeorderfromcart = api + "placeorderfromcart";
    public String productdetail = api + "productdetail";
    public String progressivefarmerlist = api + "progressivefarmerlist";
    public String promobanner = api + "promobanner";
    public String questiondashboard = api + "questiondashboard";
    public String questionsDetail = api + "questionsDetail";
    public String rateus = api + "rateus";
    public String readnotification = api + "readnotification";
    public String registeruser = api + "registeruser";
    public String relatedproduct = api + "relatedproduct";
    public String remove_user_implement = api + "remove_user_implement";
    public String remove_user_tractor = api + "remove_user_tractor";
    public String rent_in_tractor_request = api + "rent_in_tractor_request";
    public String rentout_allimplements = api + "rentout_allimplements";
    public String rentout_gettractor = api + "rentout_gettractor";
    public String search_products = api + "search_products";
    public String sendchopalmessage = api + "sendchopalmessage";
    /**
     * sendotp is used by Signup, sevakendra by the Seva Kendra list and sevakendradetail by its
     * detail screen.
     */
    public String sendotp = api + "sendotp";
    public String sevakendra = api + "sevakendra";
    public String sevakendradetail = api + "sevakendradetail";
    /**
     * signup and registeruser are separate actions; Signup itself calls sendotp, not signup.
     */
    public String signup = api + "signup";
    public String states = api + "states";
    public String submitanswer = api + "submitanswer";
    public String tehsil = api + "tehsil";
    public String updatetoken = api + "updatetoken";
    public String updateusercrop = api + "updateusercrop";
    public String userprofile = api + "userprofile";
    public String weather5day = api + "weather5day";
}
