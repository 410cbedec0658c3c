/*
 * Builds data-binding objects for this app's layouts: getDataBinder turns an Android layout
 * resource id into a dense local number from 1 to 86 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one string expected for that layout, and then builds the matching
 * binding class in one of two switch methods split at 50 entries. getLayoutId maps a tag string
 * back to its resource id through InnerLayoutIdLookup, and convertBrIdToString maps a
 * binding-variable number to its name through InnerBrLookup. collectDependencies supplies one
 * further mapper from the base adapters library. The lookup tables are static and filled once in
 * static initializers; the methods here only read them.
 */
package com.jalvilio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.databinding.AboutusBindingImpl;
import com.jalvilio.databinding.ActivityAgriVideoBindingImpl;
import com.jalvilio.databinding.ActivityAnswersBindingImpl;
import com.jalvilio.databinding.ActivityBlog2BindingImpl;
import com.jalvilio.databinding.ActivityBlogBindingImpl;
import com.jalvilio.databinding.ActivityCartBindingImpl;
import com.jalvilio.databinding.ActivityChangePasswordBindingImpl;
import com.jalvilio.databinding.ActivityChopalBindingImpl;
import com.jalvilio.databinding.ActivityCommodityDetailBindingImpl;
import com.jalvilio.databinding.ActivityCropDetailBindingImpl;
import com.jalvilio.databinding.ActivityCropsBindingImpl;
import com.jalvilio.databinding.ActivityEMainBindingImpl;
import com.jalvilio.databinding.ActivityEditProfileBindingImpl;
import com.jalvilio.databinding.ActivityEtradingBindingImpl;
import com.jalvilio.databinding.ActivityFarmerRegisterationBindingImpl;
import com.jalvilio.databinding.ActivityFilterResultBindingImpl;
import com.jalvilio.databinding.ActivityKycDetailsBindingImpl;
import com.jalvilio.databinding.ActivityLabReportBindingImpl;
import com.jalvilio.databinding.ActivityLoginBindingImpl;
import com.jalvilio.databinding.ActivityMandiBindingImpl;
import com.jalvilio.databinding.ActivityNewsDetailBindingImpl;
import com.jalvilio.databinding.ActivityNotificationBindingImpl;
import com.jalvilio.databinding.ActivityNotifyMeBindingImpl;
import com.jalvilio.databinding.ActivityOrderHistoryBindingImpl;
import com.jalvilio.databinding.ActivityOrderListBindingImpl;
import com.jalvilio.databinding.ActivityOtpVerificationBindingImpl;
import com.jalvilio.databinding.ActivityPersonalDetailsBindingImpl;
import com.jalvilio.databinding.ActivityProFarmerBindingImpl;
import com.jalvilio.databinding.ActivityProFarmerStoryBindingImpl;
import com.jalvilio.databinding.ActivityQuestionAnswersBindingImpl;
import com.jalvilio.databinding.ActivityReferAfriendBindingImpl;
import com.jalvilio.databinding.ActivityRegisterAsBindingImpl;
import com.jalvilio.databinding.ActivityRegisterBindingImpl;
import com.jalvilio.databinding.ActivityRentInBindingImpl;
import com.jalvilio.databinding.ActivityRentalBindingImpl;
import com.jalvilio.databinding.ActivitySelectImplementBindingImpl;
import com.jalvilio.databinding.ActivitySelectTractorBindingImpl;
import com.jalvilio.databinding.ActivitySettingBindingImpl;
import com.jalvilio.databinding.ActivitySevaKendraDetailBindingImpl;
import com.jalvilio.databinding.ActivitySplashBindingImpl;
import com.jalvilio.databinding.ActivityTraderRegisterationBindingImpl;
import com.jalvilio.databinding.ActivityWeatherBindingImpl;
import com.jalvilio.databinding.ActivityWriteStoryBindingImpl;
import com.jalvilio.databinding.AskexpertBindingImpl;
import com.jalvilio.databinding.BlogdetailsBindingImpl;
import com.jalvilio.databinding.ContactusfragmentBindingImpl;
import com.jalvilio.databinding.FragmentAddImplementBindingImpl;
import com.jalvilio.databinding.FragmentAddTractorBindingImpl;
import com.jalvilio.databinding.FragmentAgriViewpager2BindingImpl;
import com.jalvilio.databinding.FragmentAgriViewpagerBindingImpl;
import com.jalvilio.databinding.FragmentApprovedBindingImpl;
import com.jalvilio.databinding.FragmentCompletedBindingImpl;
import com.jalvilio.databinding.FragmentCropDetailDiesesBindingImpl;
import com.jalvilio.databinding.FragmentCropDetailOverviewBindingImpl;
import com.jalvilio.databinding.FragmentCropDetailWtrMgmtBindingImpl;
import com.jalvilio.databinding.FragmentEditImplementBindingImpl;
import com.jalvilio.databinding.FragmentEditTractorBindingImpl;
import com.jalvilio.databinding.FragmentLedgerBindingImpl;
import com.jalvilio.databinding.FragmentLiveBindingImpl;
import com.jalvilio.databinding.FragmentMarketBindingImpl;
import com.jalvilio.databinding.FragmentPendingBindingImpl;
import com.jalvilio.databinding.FragmentProductBindingImpl;
import com.jalvilio.databinding.FragmentProfileBindingImpl;
import com.jalvilio.databinding.FragmentProfilequestionBindingImpl;
import com.jalvilio.databinding.FragmentPurchasedStockBindingImpl;
import com.jalvilio.databinding.FragmentRentInImplementBindingImpl;
import com.jalvilio.databinding.FragmentRentInTractorBindingImpl;
import com.jalvilio.databinding.FragmentRentoutTractorBindingImpl;
import com.jalvilio.databinding.FragmentSoldBindingImpl;
import com.jalvilio.databinding.FragmentStockBindingImpl;
import com.jalvilio.databinding.LanguageselectBindingImpl;
import com.jalvilio.databinding.LayoutAlertDialogBindingImpl;
import com.jalvilio.databinding.LayoutBidDialogBindingImpl;
import com.jalvilio.databinding.LayoutBottomNavigationBindingImpl;
import com.jalvilio.databinding.LayoutCellBidsBindingImpl;
import com.jalvilio.databinding.LayoutCellCommoditiesBindingImpl;
import com.jalvilio.databinding.LayoutCellCompletedBindingImpl;
import com.jalvilio.databinding.LayoutCellItemBindingImpl;
import com.jalvilio.databinding.LayoutCellLiveBindingImpl;
import com.jalvilio.databinding.LayoutCellStockBindingImpl;
import com.jalvilio.databinding.LayoutToolbarBindingImpl;
import com.jalvilio.databinding.NewsBindingImpl;
import com.jalvilio.databinding.PrivacypolicyBindingImpl;
import com.jalvilio.databinding.ProductinformationBindingImpl;
import com.jalvilio.databinding.RentoutImplementBindingImpl;
import com.jalvilio.databinding.RentoutTractorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; every method returns null or zero for a layout, tag or id
 * it does not know, so a caller holding several mappers can tell that this one did not handle the
 * request.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 86 with 0 never used, because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown resource id and getDataBinder treats 0 as
   * not found. A new layout needs a fresh number, a put in the static block, a case in the switch
   * method its number selects, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGRIVIDEO = 2;

  private static final int LAYOUT_ACTIVITYANSWERS = 3;

  /**
   * Numbers are compared only through the switch cases and the group arithmetic in getDataBinder,
   * so what matters is each value, not the order of declaration; for example 4 and 5 here are
   * handled by the same method.
   */
  private static final int LAYOUT_ACTIVITYBLOG = 4;

  private static final int LAYOUT_ACTIVITYBLOG2 = 5;

  private static final int LAYOUT_ACTIVITYCART = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCHOPAL = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCROPDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCROPS = 11;

  /**
   * Declared before LAYOUT_ACTIVITYEMAIN but numbered 13 against its 12; both fall in the first
   * group, since (13 - 1) / 50 = 0, so this order has no effect on dispatch.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;

  /**
   * Value 12 sits between LAYOUT_ACTIVITYCROPS (11) and LAYOUT_ACTIVITYEDITPROFILE (13), keeping
   * the sequence without gaps or repeats even though the lines are swapped.
   */
  private static final int LAYOUT_ACTIVITYEMAIN = 12;

  private static final int LAYOUT_ACTIVITYETRADING = 14;

  private static final int LAYOUT_ACTIVITYFARMERREGISTERATION = 15;

  private static final int LAYOUT_ACTIVITYFILTERRESULT = 16;

  private static final int LAYOUT_ACTIVITYKYCDETAILS = 17;

  private static final int LAYOUT_ACTIVITYLABREPORT = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * Its layout resource name ends in an underscore, so the tag that case LAYOUT_ACTIVITYMANDI
   * expects is that name plus "_0", giving two underscores before the 0.
   */
  private static final int LAYOUT_ACTIVITYMANDI = 20;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 22;

  private static final int LAYOUT_ACTIVITYNOTIFYME = 23;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 24;

  private static final int LAYOUT_ACTIVITYORDERLIST = 25;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 26;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 27;

  private static final int LAYOUT_ACTIVITYPROFARMER = 28;

  private static final int LAYOUT_ACTIVITYPROFARMERSTORY = 29;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWERS = 30;

  private static final int LAYOUT_ACTIVITYREFERAFRIEND = 31;

  private static final int LAYOUT_ACTIVITYREGISTER = 32;

  private static final int LAYOUT_ACTIVITYREGISTERAS = 33;

  /**
   * Numbered 35 while LAYOUT_ACTIVITYRENTIN just below is 34; as with the pair above, only the
   * values count, and both go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYRENTAL = 35;

  private static final int LAYOUT_ACTIVITYRENTIN = 34;

  private static final int LAYOUT_ACTIVITYSELECTIMPLEMENT = 36;

  private static final int LAYOUT_ACTIVITYSELECTTRACTOR = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSEVAKENDRADETAIL = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYTRADERREGISTERATION = 41;

  private static final int LAYOUT_ACTIVITYWEATHER = 42;

  private static final int LAYOUT_ACTIVITYWRITESTORY = 43;

  private static final int LAYOUT_ASKEXPERT = 44;

  private static final int LAYOUT_BLOGDETAILS = 45;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 46;

  private static final int LAYOUT_FRAGMENTADDIMPLEMENT = 47;

  private static final int LAYOUT_FRAGMENTADDTRACTOR = 48;

  /**
   * Value 49 is the second-last number handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTAGRIVIEWPAGER = 49;

  /**
   * Value 50 is the highest number in the first group: (50 - 1) / 50 = 0, so a layout with this
   * number goes to internalGetViewDataBinding0, and the case for it must stay in that method.
   */
  private static final int LAYOUT_FRAGMENTAGRIVIEWPAGER2 = 50;

  /**
   * Value 51 is the first number of the second group: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1; a case for 51 placed in the first method would never be reached.
   */
  private static final int LAYOUT_FRAGMENTAPPROVED = 51;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 52;

  private static final int LAYOUT_FRAGMENTCROPDETAILDIESES = 53;

  private static final int LAYOUT_FRAGMENTCROPDETAILOVERVIEW = 54;

  private static final int LAYOUT_FRAGMENTCROPDETAILWTRMGMT = 55;

  private static final int LAYOUT_FRAGMENTEDITIMPLEMENT = 56;

  private static final int LAYOUT_FRAGMENTEDITTRACTOR = 57;

  private static final int LAYOUT_FRAGMENTLEDGER = 58;

  private static final int LAYOUT_FRAGMENTLIVE = 59;

  private static final int LAYOUT_FRAGMENTMARKET = 60;

  private static final int LAYOUT_FRAGMENTPENDING = 61;

  private static final int LAYOUT_FRAGMENTPRODUCT = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTPROFILEQUESTION = 64;

  private static final int LAYOUT_FRAGMENTPURCHASEDSTOCK = 65;

  private static final int LAYOUT_FRAGMENTRENTINIMPLEMENT = 66;

  private static final int LAYOUT_FRAGMENTRENTINTRACTOR = 67;

  private static final int LAYOUT_FRAGMENTRENTOUTTRACTOR = 68;

  private static final int LAYOUT_FRAGMENTSOLD = 69;

  private static final int LAYOUT_FRAGMENTSTOCK = 70;

  /**
   * Numbers 51 to 86 all go to internalGetViewDataBinding1; this one, 71, lies halfway through
   * that group.
   */
  private static final int LAYOUT_LANGUAGESELECT = 71;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 72;

  private static final int LAYOUT_LAYOUTBIDDIALOG = 73;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATION = 74;

  private static final int LAYOUT_LAYOUTCELLBIDS = 75;

  private static final int LAYOUT_LAYOUTCELLCOMMODITIES = 76;

  private static final int LAYOUT_LAYOUTCELLCOMPLETED = 77;

  private static final int LAYOUT_LAYOUTCELLITEM = 78;

  private static final int LAYOUT_LAYOUTCELLLIVE = 79;

  private static final int LAYOUT_LAYOUTCELLSTOCK = 80;

  private static final int LAYOUT_LAYOUTTOOLBAR = 81;

  private static final int LAYOUT_NEWS = 82;

  private static final int LAYOUT_PRIVACYPOLICY = 83;

  private static final int LAYOUT_PRODUCTINFORMATION = 84;

  private static final int LAYOUT_RENTOUTIMPLEMENT = 85;

  /**
   * The highest local number, 86, equals the count of layouts and the initial capacity given to
   * both lookup tables; (86 - 1) / 50 = 1 keeps it in the second group, and the second group has
   * room up to 100 before a third method would be needed.
   */
  private static final int LAYOUT_RENTOUTTRACTOR = 86;

  /**
   * Maps an R.layout resource id to the local number above; the initial capacity of 86 equals the
   * number of puts in the static block, so the array does not need to grow while it is filled. A
   * key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs one resource id with one local number; putting the same resource id twice
    // would keep only the later number, and a layout missing from this block makes getDataBinder
    // return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.aboutus, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_agri_video, LAYOUT_ACTIVITYAGRIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_answers, LAYOUT_ACTIVITYANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_blog2, LAYOUT_ACTIVITYBLOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_chopal, LAYOUT_ACTIVITYCHOPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_crop_detail, LAYOUT_ACTIVITYCROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_crops, LAYOUT_ACTIVITYCROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_e_main, LAYOUT_ACTIVITYEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_etrading, LAYOUT_ACTIVITYETRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_farmer_registeration, LAYOUT_ACTIVITYFARMERREGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_filter_result, LAYOUT_ACTIVITYFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_kyc_details, LAYOUT_ACTIVITYKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_lab_report, LAYOUT_ACTIVITYLABREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The resource name ends in an underscore, matching the tag "layout/activity_mandi__0" checked
    // in the first switch method and stored in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_mandi_, LAYOUT_ACTIVITYMANDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_notification_, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_notify_me, LAYOUT_ACTIVITYNOTIFYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_order_history_, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_order_list_, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_pro_farmer, LAYOUT_ACTIVITYPROFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_pro_farmer__story, LAYOUT_ACTIVITYPROFARMERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_question_answers, LAYOUT_ACTIVITYQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_refer_afriend, LAYOUT_ACTIVITYREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_register_as, LAYOUT_ACTIVITYREGISTERAS);
    // Puts need not follow the numeric order of the constants: this one stores 34 right before 35,
    // while LAYOUT_ACTIVITYRENTAL is declared before LAYOUT_ACTIVITYRENTIN above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_rent_in_, LAYOUT_ACTIVITYRENTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_rental, LAYOUT_ACTIVITYRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_select_implement, LAYOUT_ACTIVITYSELECTIMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_select_tractor, LAYOUT_ACTIVITYSELECTTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_seva_kendra_detail, LAYOUT_ACTIVITYSEVAKENDRADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_trader_registeration, LAYOUT_ACTIVITYTRADERREGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_weather_, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.activity_write__story_, LAYOUT_ACTIVITYWRITESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.askexpert, LAYOUT_ASKEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.blogdetails, LAYOUT_BLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.contactusfragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_add_implement, LAYOUT_FRAGMENTADDIMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_add_tractor, LAYOUT_FRAGMENTADDTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_agri_viewpager, LAYOUT_FRAGMENTAGRIVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_agri_viewpager2, LAYOUT_FRAGMENTAGRIVIEWPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_approved, LAYOUT_FRAGMENTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_crop_detail_dieses, LAYOUT_FRAGMENTCROPDETAILDIESES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_crop_detail_overview, LAYOUT_FRAGMENTCROPDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_crop_detail_wtr_mgmt, LAYOUT_FRAGMENTCROPDETAILWTRMGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_edit_implement, LAYOUT_FRAGMENTEDITIMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_edit_tractor, LAYOUT_FRAGMENTEDITTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_ledger, LAYOUT_FRAGMENTLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_profilequestion, LAYOUT_FRAGMENTPROFILEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_purchased_stock, LAYOUT_FRAGMENTPURCHASEDSTOCK);
    // Resource names with doubled underscores, such as this one, are used unchanged in both the
    // tag literal and the error message of the matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_rent__in__implement, LAYOUT_FRAGMENTRENTINIMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_rent__in__tractor, LAYOUT_FRAGMENTRENTINTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_rentout_tractor, LAYOUT_FRAGMENTRENTOUTTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_sold, LAYOUT_FRAGMENTSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.fragment_stock, LAYOUT_FRAGMENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.languageselect, LAYOUT_LANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_bid_dialog, LAYOUT_LAYOUTBIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_bottom_navigation, LAYOUT_LAYOUTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_bids, LAYOUT_LAYOUTCELLBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_commodities, LAYOUT_LAYOUTCELLCOMMODITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_completed, LAYOUT_LAYOUTCELLCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_item, LAYOUT_LAYOUTCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_live, LAYOUT_LAYOUTCELLLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_cell_stock, LAYOUT_LAYOUTCELLSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.news, LAYOUT_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.privacypolicy, LAYOUT_PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.productinformation, LAYOUT_PRODUCTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.rentout_implement, LAYOUT_RENTOUTIMPLEMENT);
    // Last of the 86 puts, mapping the final resource to local number 86, which
    // internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilio.R.layout.rentout_tractor, LAYOUT_RENTOUTTRACTOR);
  }

  /**
   * Handles local numbers 1 to 50. For each number it compares the root tag with the one literal
   * expected for that layout, builds the matching binding from the component and view when they
   * are equal, and throws IllegalArgumentException naming the layout and the received tag when
   * they differ. A number with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ABOUTUS: {
        // The literal is the receiver of equals, so a tag that is not a String only fails the
        // comparison and does not raise ClassCastException; getDataBinder has already rejected a
        // null tag. Example: resource id of aboutus gives 1, a tag "layout/aboutus_0" then builds
        // AboutusBindingImpl.
        if ("layout/aboutus_0".equals(tag)) {
          return new AboutusBindingImpl(component, view);
        }
        // A tag that differs from the expected literal ends here; for example, the aboutus
        // resource id with a view tagged "layout/news_0" throws "The tag for aboutus is invalid.
        // Received: layout/news_0" instead of binding the wrong class.
        throw new IllegalArgumentException("The tag for aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGRIVIDEO: {
        if ("layout/activity_agri_video_0".equals(tag)) {
          return new ActivityAgriVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agri_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERS: {
        if ("layout/activity_answers_0".equals(tag)) {
          return new ActivityAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOG: {
        if ("layout/activity_blog_0".equals(tag)) {
          return new ActivityBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOG2: {
        if ("layout/activity_blog2_0".equals(tag)) {
          return new ActivityBlog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOPAL: {
        if ("layout/activity_chopal_0".equals(tag)) {
          return new ActivityChopalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chopal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
        if ("layout/activity_commodity_detail_0".equals(tag)) {
          return new ActivityCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPDETAIL: {
        if ("layout/activity_crop_detail_0".equals(tag)) {
          return new ActivityCropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPS: {
        if ("layout/activity_crops_0".equals(tag)) {
          return new ActivityCropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crops is invalid. Received: " + tag);
      }
      // Case order inside a switch does not affect which case runs, so 12 appearing here before 13
      // is independent of the swapped constant declarations.
      case  LAYOUT_ACTIVITYEMAIN: {
        if ("layout/activity_e_main_0".equals(tag)) {
          return new ActivityEMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETRADING: {
        if ("layout/activity_etrading_0".equals(tag)) {
          return new ActivityEtradingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etrading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMERREGISTERATION: {
        if ("layout/activity_farmer_registeration_0".equals(tag)) {
          return new ActivityFarmerRegisterationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_registeration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERRESULT: {
        if ("layout/activity_filter_result_0".equals(tag)) {
          return new ActivityFilterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYCDETAILS: {
        if ("layout/activity_kyc_details_0".equals(tag)) {
          return new ActivityKycDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABREPORT: {
        if ("layout/activity_lab_report_0".equals(tag)) {
          return new ActivityLabReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANDI: {
        // The doubled underscore comes from the layout name activity_mandi_ followed by the "_0"
        // suffix; this literal must stay identical to the key "layout/activity_mandi__0" in
        // InnerLayoutIdLookup.
        if ("layout/activity_mandi__0".equals(tag)) {
          return new ActivityMandiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mandi_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification__0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYME: {
        if ("layout/activity_notify_me_0".equals(tag)) {
          return new ActivityNotifyMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history__0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list__0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFICATION: {
        if ("layout/activity_otp_verification_0".equals(tag)) {
          return new ActivityOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAILS: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new ActivityPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFARMER: {
        if ("layout/activity_pro_farmer_0".equals(tag)) {
          return new ActivityProFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFARMERSTORY: {
        // The doubled underscore in the middle is part of the layout name itself and is matched
        // exactly; a tag with a single underscore here would raise the exception below.
        if ("layout/activity_pro_farmer__story_0".equals(tag)) {
          return new ActivityProFarmerStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_farmer__story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONANSWERS: {
        if ("layout/activity_question_answers_0".equals(tag)) {
          return new ActivityQuestionAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERAFRIEND: {
        if ("layout/activity_refer_afriend_0".equals(tag)) {
          return new ActivityReferAfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_afriend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERAS: {
        if ("layout/activity_register_as_0".equals(tag)) {
          return new ActivityRegisterAsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_as is invalid. Received: " + tag);
      }
      // Number 34 is placed before 35 here, matching the numeric order even though the constants
      // are declared the other way round.
      case  LAYOUT_ACTIVITYRENTIN: {
        if ("layout/activity_rent_in__0".equals(tag)) {
          return new ActivityRentInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_in_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTAL: {
        if ("layout/activity_rental_0".equals(tag)) {
          return new ActivityRentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTIMPLEMENT: {
        if ("layout/activity_select_implement_0".equals(tag)) {
          return new ActivitySelectImplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_implement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTRACTOR: {
        if ("layout/activity_select_tractor_0".equals(tag)) {
          return new ActivitySelectTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tractor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEVAKENDRADETAIL: {
        if ("layout/activity_seva_kendra_detail_0".equals(tag)) {
          return new ActivitySevaKendraDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seva_kendra_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADERREGISTERATION: {
        if ("layout/activity_trader_registeration_0".equals(tag)) {
          return new ActivityTraderRegisterationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trader_registeration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather__0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_ is invalid. Received: " + tag);
      }
      // Both the trailing and the middle doubled underscores come from the layout name
      // activity_write__story_; the expected tag is that name plus "_0".
      case  LAYOUT_ACTIVITYWRITESTORY: {
        if ("layout/activity_write__story__0".equals(tag)) {
          return new ActivityWriteStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write__story_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKEXPERT: {
        if ("layout/askexpert_0".equals(tag)) {
          return new AskexpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for askexpert is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGDETAILS: {
        if ("layout/blogdetails_0".equals(tag)) {
          return new BlogdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blogdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFRAGMENT: {
        if ("layout/contactusfragment_0".equals(tag)) {
          return new ContactusfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contactusfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDIMPLEMENT: {
        if ("layout/fragment_add_implement_0".equals(tag)) {
          return new FragmentAddImplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_implement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTRACTOR: {
        if ("layout/fragment_add_tractor_0".equals(tag)) {
          return new FragmentAddTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tractor is invalid. Received: " + tag);
      }
      // Number 49, the second-last case of this method.
      case  LAYOUT_FRAGMENTAGRIVIEWPAGER: {
        if ("layout/fragment_agri_viewpager_0".equals(tag)) {
          return new FragmentAgriViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agri_viewpager is invalid. Received: " + tag);
      }
      // Number 50 is the last case here; every number from 1 to 50 has a case in this method, so a
      // call from getDataBinder with methodIndex 0 always returns a binding or throws.
      case  LAYOUT_FRAGMENTAGRIVIEWPAGER2: {
        if ("layout/fragment_agri_viewpager2_0".equals(tag)) {
          return new FragmentAgriViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agri_viewpager2 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above; getDataBinder sends only 1 to 50 here, all of
    // which have cases, so this result comes only from other numbers.
    return null;
  }

  /**
   * Handles local numbers 51 to 86 in the same way as internalGetViewDataBinding0: compare the tag
   * with the single expected literal, build the binding on a match, throw IllegalArgumentException
   * otherwise, and return null for a number without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of the second group; getDataBinder computes (51 - 1) / 50 = 1 to
      // reach it.
      case  LAYOUT_FRAGMENTAPPROVED: {
        if ("layout/fragment_approved_0".equals(tag)) {
          return new FragmentApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETED: {
        if ("layout/fragment_completed_0".equals(tag)) {
          return new FragmentCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPDETAILDIESES: {
        if ("layout/fragment_crop_detail_dieses_0".equals(tag)) {
          return new FragmentCropDetailDiesesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_detail_dieses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPDETAILOVERVIEW: {
        if ("layout/fragment_crop_detail_overview_0".equals(tag)) {
          return new FragmentCropDetailOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPDETAILWTRMGMT: {
        if ("layout/fragment_crop_detail_wtr_mgmt_0".equals(tag)) {
          return new FragmentCropDetailWtrMgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_detail_wtr_mgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITIMPLEMENT: {
        if ("layout/fragment_edit_implement_0".equals(tag)) {
          return new FragmentEditImplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_implement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTRACTOR: {
        if ("layout/fragment_edit_tractor_0".equals(tag)) {
          return new FragmentEditTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_tractor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEDGER: {
        if ("layout/fragment_ledger_0".equals(tag)) {
          return new FragmentLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ledger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDING: {
        if ("layout/fragment_pending_0".equals(tag)) {
          return new FragmentPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEQUESTION: {
        if ("layout/fragment_profilequestion_0".equals(tag)) {
          return new FragmentProfilequestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profilequestion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDSTOCK: {
        if ("layout/fragment_purchased_stock_0".equals(tag)) {
          return new FragmentPurchasedStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_stock is invalid. Received: " + tag);
      }
      // The doubled underscores around "in" belong to the layout name and are checked exactly as
      // written.
      case  LAYOUT_FRAGMENTRENTINIMPLEMENT: {
        if ("layout/fragment_rent__in__implement_0".equals(tag)) {
          return new FragmentRentInImplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent__in__implement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTINTRACTOR: {
        if ("layout/fragment_rent__in__tractor_0".equals(tag)) {
          return new FragmentRentInTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent__in__tractor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTOUTTRACTOR: {
        if ("layout/fragment_rentout_tractor_0".equals(tag)) {
          return new FragmentRentoutTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentout_tractor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLD: {
        if ("layout/fragment_sold_0".equals(tag)) {
          return new FragmentSoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCK: {
        if ("layout/fragment_stock_0".equals(tag)) {
          return new FragmentStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESELECT: {
        if ("layout/languageselect_0".equals(tag)) {
          return new LanguageselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for languageselect is invalid. Received: " + tag);
      }
      // Layout numbers 72 and onward cover dialog, navigation, list cell and toolbar layouts; each
      // follows the same tag check and build pattern as above.
      case  LAYOUT_LAYOUTALERTDIALOG: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBIDDIALOG: {
        if ("layout/layout_bid_dialog_0".equals(tag)) {
          return new LayoutBidDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bid_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNAVIGATION: {
        if ("layout/layout_bottom_navigation_0".equals(tag)) {
          return new LayoutBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLBIDS: {
        if ("layout/layout_cell_bids_0".equals(tag)) {
          return new LayoutCellBidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_bids is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLCOMMODITIES: {
        if ("layout/layout_cell_commodities_0".equals(tag)) {
          return new LayoutCellCommoditiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_commodities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLCOMPLETED: {
        if ("layout/layout_cell_completed_0".equals(tag)) {
          return new LayoutCellCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLITEM: {
        if ("layout/layout_cell_item_0".equals(tag)) {
          return new LayoutCellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLLIVE: {
        if ("layout/layout_cell_live_0".equals(tag)) {
          return new LayoutCellLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_live is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLSTOCK: {
        if ("layout/layout_cell_stock_0".equals(tag)) {
          return new LayoutCellStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWS: {
        if ("layout/news_0".equals(tag)) {
          return new NewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICY: {
        if ("layout/privacypolicy_0".equals(tag)) {
          return new PrivacypolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacypolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTINFORMATION: {
        if ("layout/productinformation_0".equals(tag)) {
          return new ProductinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for productinformation is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTOUTIMPLEMENT: {
        if ("layout/rentout_implement_0".equals(tag)) {
          return new RentoutImplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rentout_implement is invalid. Received: " + tag);
      }
      // Number 86, the highest local number and the last case; a new layout numbered 87 would also
      // route here, since (87 - 1) / 50 = 1.
      case  LAYOUT_RENTOUTTRACTOR: {
        if ("layout/rentout_tractor_0".equals(tag)) {
          return new RentoutTractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rentout_tractor is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes 51 to 100 here, but only 51 to 86 exist in INTERNAL_LAYOUT_ID_LOOKUP,
    // so in practice every call from it returns a binding or throws.
    return null;
  }

  /**
   * Looks up the local number for the resource id, requires a non-null tag on the view, and picks
   * the switch method from the number. It returns null without reading the tag when the resource
   * id is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, which is why local numbers start
    // at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is not listed here; the method then skips the tag check and
    // returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down; the switch methods compare it and include it in
      // their error message.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view for a known layout without a tag cannot be matched to its binding, so this fails
        // at once with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 1, and local 86 gives 85 / 50 = 1. Only indexes 0 and 1 have cases, so any larger index
      // would return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means this mapper does not know the resource id.
    return null;
  }

  /**
   * Array form that takes several root views for one layout. It checks the first view's tag like
   * the single-view form, but its switch has no cases, so for every input that passes the checks
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view form, so an unknown resource id
    // also returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view in the array is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id; returns 0 for a null tag or a
   * tag not in the table. Example: "layout/news_0" gives the resource id of news, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local 82.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the table is
    // built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; this check turns that into 0 instead of unboxing
    // null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name. Only 0 is registered, giving "_all";
   * SparseArray.get returns null for any other number, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding one new mapper from
   * androidx.databinding.library.baseAdapters, so mappers for that library's layouts are available
   * alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-number-to-name table in its own nested class so that it is filled only when
   * convertBrIdToString first reads it; the capacity of 2 exceeds the single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, filled on the first read of sKeys. Its
   * 86 keys are the same literals the switch methods compare against, so a tag accepted by
   * getDataBinder also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Round trip: "layout/aboutus_0" gives the aboutus resource id here,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and internalGetViewDataBinding0 accepts the
      // same tag for 1.
      sKeys.put("layout/aboutus_0", com.jalvilio.R.layout.aboutus);
      sKeys.put("layout/activity_agri_video_0", com.jalvilio.R.layout.activity_agri_video);
      sKeys.put("layout/activity_answers_0", com.jalvilio.R.layout.activity_answers);
      sKeys.put("layout/activity_blog_0", com.jalvilio.R.layout.activity_blog);
      sKeys.put("layout/activity_blog2_0", com.jalvilio.R.layout.activity_blog2);
      sKeys.put("layout/activity_cart_0", com.jalvilio.R.layout.activity_cart);
      sKeys.put("layout/activity_change_password_0", com.jalvilio.R.layout.activity_change_password);
      sKeys.put("layout/activity_chopal_0", com.jalvilio.R.layout.activity_chopal);
      sKeys.put("layout/activity_commodity_detail_0", com.jalvilio.R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_crop_detail_0", com.jalvilio.R.layout.activity_crop_detail);
      sKeys.put("layout/activity_crops_0", com.jalvilio.R.layout.activity_crops);
      sKeys.put("layout/activity_e_main_0", com.jalvilio.R.layout.activity_e_main);
      sKeys.put("layout/activity_edit_profile_0", com.jalvilio.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_etrading_0", com.jalvilio.R.layout.activity_etrading);
      sKeys.put("layout/activity_farmer_registeration_0", com.jalvilio.R.layout.activity_farmer_registeration);
      sKeys.put("layout/activity_filter_result_0", com.jalvilio.R.layout.activity_filter_result);
      sKeys.put("layout/activity_kyc_details_0", com.jalvilio.R.layout.activity_kyc_details);
      sKeys.put("layout/activity_lab_report_0", com.jalvilio.R.layout.activity_lab_report);
      sKeys.put("layout/activity_login_0", com.jalvilio.R.layout.activity_login);
      // Key with a doubled underscore because the layout name ends in one; it must equal the
      // literal in case LAYOUT_ACTIVITYMANDI for the two lookups to agree.
      sKeys.put("layout/activity_mandi__0", com.jalvilio.R.layout.activity_mandi_);
      sKeys.put("layout/activity_news_detail_0", com.jalvilio.R.layout.activity_news_detail);
      sKeys.put("layout/activity_notification__0", com.jalvilio.R.layout.activity_notification_);
      sKeys.put("layout/activity_notify_me_0", com.jalvilio.R.layout.activity_notify_me);
      sKeys.put("layout/activity_order_history__0", com.jalvilio.R.layout.activity_order_history_);
      sKeys.put("layout/activity_order_list__0", com.jalvilio.R.layout.activity_order_list_);
      sKeys.put("layout/activity_otp_verification_0", com.jalvilio.R.layout.activity_otp_verification);
      sKeys.put("layout/activity_personal_details_0", com.jalvilio.R.layout.activity_personal_details);
      sKeys.put("layout/activity_pro_farmer_0", com.jalvilio.R.layout.activity_pro_farmer);
      sKeys.put("layout/activity_pro_farmer__story_0", com.jalvilio.R.layout.activity_pro_farmer__story);
      sKeys.put("layout/activity_question_answers_0", com.jalvilio.R.layout.activity_question_answers);
      sKeys.put("layout/activity_refer_afriend_0", com.jalvilio.R.layout.activity_refer_afriend);
      sKeys.put("layout/activity_register_0", com.jalvilio.R.layout.activity_register);
      sKeys.put("layout/activity_register_as_0", com.jalvilio.R.layout.activity_register_as);
      sKeys.put("layout/activity_rent_in__0", com.jalvilio.R.layout.activity_rent_in_);
      sKeys.put("layout/activity_rental_0", com.jalvilio.R.layout.activity_rental);
      sKeys.put("layout/activity_select_implement_0", com.jalvilio.R.layout.activity_select_implement);
      sKeys.put("layout/activity_select_tractor_0", com.jalvilio.R.layout.activity_select_tractor);
      sKeys.put("layout/activity_setting_0", com.jalvilio.R.layout.activity_setting);
      sKeys.put("layout/activity_seva_kendra_detail_0", com.jalvilio.R.layout.activity_seva_kendra_detail);
      sKeys.put("layout/activity_splash_0", com.jalvilio.R.layout.activity_splash);
      sKeys.put("layout/activity_trader_registeration_0", com.jalvilio.R.layout.activity_trader_registeration);
      sKeys.put("layout/activity_weather__0", com.jalvilio.R.layout.activity_weather_);
      sKeys.put("layout/activity_write__story__0", com.jalvilio.R.layout.activity_write__story_);
      sKeys.put("layout/askexpert_0", com.jalvilio.R.layout.askexpert);
      sKeys.put("layout/blogdetails_0", com.jalvilio.R.layout.blogdetails);
      sKeys.put("layout/contactusfragment_0", com.jalvilio.R.layout.contactusfragment);
      sKeys.put("layout/fragment_add_implement_0", com.jalvilio.R.layout.fragment_add_implement);
      sKeys.put("layout/fragment_add_tractor_0", com.jalvilio.R.layout.fragment_add_tractor);
      sKeys.put("layout/fragment_agri_viewpager_0", com.jalvilio.R.layout.fragment_agri_viewpager);
      sKeys.put("layout/fragment_agri_viewpager2_0", com.jalvilio.R.layout.fragment_agri_viewpager2);
      sKeys.put("layout/fragment_approved_0", com.jalvilio.R.layout.fragment_approved);
      sKeys.put("layout/fragment_completed_0", com.jalvilio.R.layout.fragment_completed);
      sKeys.put("layout/fragment_crop_detail_dieses_0", com.jalvilio.R.layout.fragment_crop_detail_dieses);
      sKeys.put("layout/fragment_crop_detail_overview_0", com.jalvilio.R.layout.fragment_crop_detail_overview);
      sKeys.put("layout/fragment_crop_detail_wtr_mgmt_0", com.jalvilio.R.layout.fragment_crop_detail_wtr_mgmt);
      sKeys.put("layout/fragment_edit_implement_0", com.jalvilio.R.layout.fragment_edit_implement);
      sKeys.put("layout/fragment_edit_tractor_0", com.jalvilio.R.layout.fragment_edit_tractor);
      sKeys.put("layout/fragment_ledger_0", com.jalvilio.R.layout.fragment_ledger);
      sKeys.put("layout/fragment_live_0", com.jalvilio.R.layout.fragment_live);
      sKeys.put("layout/fragment_market_0", com.jalvilio.R.layout.fragment_market);
      sKeys.put("layout/fragment_pending_0", com.jalvilio.R.layout.fragment_pending);
      sKeys.put("layout/fragment_product_0", com.jalvilio.R.layout.fragment_product);
      sKeys.put("layout/fragment_profile_0", com.jalvilio.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profilequestion_0", com.jalvilio.R.layout.fragment_profilequestion);
      sKeys.put("layout/fragment_purchased_stock_0", com.jalvilio.R.layout.fragment_purchased_stock);
      // Keys keep the doubled underscores of the layout name exactly; HashMap lookups compare
      // whole strings, so a tag differing by one underscore returns 0 from getLayoutId.
      sKeys.put("layout/fragment_rent__in__implement_0", com.jalvilio.R.layout.fragment_rent__in__implement);
      sKeys.put("layout/fragment_rent__in__tractor_0", com.jalvilio.R.layout.fragment_rent__in__tractor);
      sKeys.put("layout/fragment_rentout_tractor_0", com.jalvilio.R.layout.fragment_rentout_tractor);
      sKeys.put("layout/fragment_sold_0", com.jalvilio.R.layout.fragment_sold);
      sKeys.put("layout/fragment_stock_0", com.jalvilio.R.layout.fragment_stock);
      sKeys.put("layout/languageselect_0", com.jalvilio.R.layout.languageselect);
      sKeys.put("layout/layout_alert_dialog_0", com.jalvilio.R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_bid_dialog_0", com.jalvilio.R.layout.layout_bid_dialog);
      sKeys.put("layout/layout_bottom_navigation_0", com.jalvilio.R.layout.layout_bottom_navigation);
      sKeys.put("layout/layout_cell_bids_0", com.jalvilio.R.layout.layout_cell_bids);
      sKeys.put("layout/layout_cell_commodities_0", com.jalvilio.R.layout.layout_cell_commodities);
      sKeys.put("layout/layout_cell_completed_0", com.jalvilio.R.layout.layout_cell_completed);
      sKeys.put("layout/layout_cell_item_0", com.jalvilio.R.layout.layout_cell_item);
      sKeys.put("layout/layout_cell_live_0", com.jalvilio.R.layout.layout_cell_live);
      sKeys.put("layout/layout_cell_stock_0", com.jalvilio.R.layout.layout_cell_stock);
      sKeys.put("layout/layout_toolbar_0", com.jalvilio.R.layout.layout_toolbar);
      sKeys.put("layout/news_0", com.jalvilio.R.layout.news);
      sKeys.put("layout/privacypolicy_0", com.jalvilio.R.layout.privacypolicy);
      sKeys.put("layout/productinformation_0", com.jalvilio.R.layout.productinformation);
      sKeys.put("layout/rentout_implement_0", com.jalvilio.R.layout.rentout_implement);
      // The 86th and last key, matching the initial capacity given to this map and the count of
      // puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/rentout_tractor_0", com.jalvilio.R.layout.rentout_tractor);
    }
  }
}
