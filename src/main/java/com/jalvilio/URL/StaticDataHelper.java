/*
 * Holds static helpers that Android screens call directly: toasts and snackbars, a network check
 * that warns the user, opening the dialer, showing or hiding the soft keyboard, opening a video,
 * and reshaping date strings. The date helpers parse and format with SimpleDateFormat. The
 * localized variants replace English day names and two-digit month numbers with app string
 * resources, through getWeekName and getmonthname or an equivalent month chain. Each parsing
 * helper returns its input unchanged when it does not match the expected pattern. Methods that
 * need resources or system services take the Context or Activity from the caller.
 */
package com.jalvilio.URL;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvilio.R;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StaticDataHelper {
    public static Context context;
    /**
     * Null and empty messages are skipped, so callers can pass an optional message without
     * checking it first. A message of only spaces is not empty and is still shown.
     */
    public static void showtoast(Context context, String msg) {
        if(msg!=null)
        {
            if(!msg.equalsIgnoreCase("")) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns whatever NetworkUtils.isNetworkConnected reports. Only when that is false does it
     * also show the nointernetconnection toast, so a caller can simply return on false without
     * writing its own message.
     */
    public static boolean checkNetworkConnection(Context context) {

        boolean connected = NetworkUtils.isNetworkConnected(context);


        if (connected) {

            return true;
        } else {

            showtoast(context, context.getResources().getString(R.string.nointernetconnection));

            return false;
        }
    }

    /**
     * phone must not be null, because the empty check calls equalsIgnoreCase on it. An empty
     * number and a number that fails isValidMobile each get their own toast. When no app can take
     * the intent, the exception is only printed and the user sees nothing.
     */
    public static void Call(Context ctx, String phone) {

        Log.e("phone no", phone + "");

        if (!phone.equalsIgnoreCase("")) {

            if (isValidMobile(phone)) {


                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);


                // The tel: scheme is what routes this intent to a dialer app.
                callIntent.setData(Uri.parse("tel:" + phone));


                try {


                    ctx.startActivity(callIntent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    e.printStackTrace();
                }

            } else {

                showtoast(ctx, ctx.getResources().getString(R.string.not_a_valid_number));
            }
        } else {
            showtoast(ctx, ctx.getResources().getString(R.string.phone_number_not_found));
        }
    }

    static boolean isValidMobile(String phone) {
        // Patterns.PHONE checks only the shape of the string, digits with the usual separators,
        // not that the number exists.
        return Patterns.PHONE.matcher(phone).matches();
    }

    public static void showSnackBar(View v, String message) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty-string prefix turns a null message into the literal text null rather than
        // failing. v must sit in an attached view tree so Snackbar can find a parent to show in.
        Snackbar.make(v, "" + message, Snackbar.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        // This uses the root content view's window token, so the keyboard is hidden whichever view
        // holds focus.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getcurrentdatedashboard()
    {
        String currentdate;
        Date d = Calendar.getInstance().getTime();
        // No locale is given, so day and month names follow the device's default language.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd yyyy");
        currentdate=sdf.format(d);

        return currentdate;
    }
    /**
     * The date is assembled from separate parts so the day and month names come from string
     * resources, not the system locale. The result has a space on both sides of the comma, unlike
     * getcurrentdatedashboard.
     */
    public static String getcurrentdatedashboardhindi(Context ctx) {
        String currentdate;
        String week,month,day,year;
        Date d = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd yyyy");
        // The day name is formatted in English, since getWeekName matches only English day names.
        SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        // MM yields a zero-padded number such as 03, which is the exact key form getmonthname
        // compares against.
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy");
        currentdate = sdf.format(d);
        week = sdf1.format(d);
        month = sdf2.format(d);
        day = sdf3.format(d);
        year = sdf4.format(d);
        week = getWeekName(week, ctx);
        month = getmonthname(month, ctx);

        return week + " , " + month + " " + day + " " + year;
    }
    /**
     * Expects a zero-padded two-digit month. A value such as 3 or 13 matches no branch and yields
     * an empty string, which callers concatenate as is.
     */
    public  static String getmonthname(String  month ,Context ctx){
        String monthname="";
        if (month.equalsIgnoreCase("01")) {
            monthname = ctx.getResources().getString(R.string.jan);
        } else if (month.equalsIgnoreCase("02")) {
            monthname = ctx.getResources().getString(R.string.feb);
        } else if (month.equalsIgnoreCase("03")) {
            monthname = ctx.getResources().getString(R.string.mar);
        } else if (month.equalsIgnoreCase("04")) {
            monthname = ctx.getResources().getString(R.string.apr);
        } else if (month.equalsIgnoreCase("05")) {
            monthname = ctx.getResources().getString(R.string.may);
        } else if (month.equalsIgnoreCase("06")) {
            monthname = ctx.getResources().getString(R.string.jun);
        } else if (month.equalsIgnoreCase("07")) {
            monthname = ctx.getResources().getString(R.string.jul);
        } else if (month.equalsIgnoreCase("08")) {
            monthname = ctx.getResources().getString(R.string.aug);
        } else if (month.equalsIgnoreCase("09")) {
            monthname = ctx.getResources().getString(R.string.sep);
        } else if (month.equalsIgnoreCase("10")) {
            monthname = ctx.getResources().getString(R.string.oct);
        } else if (month.equalsIgnoreCase("11")) {
            monthname = ctx.getResources().getString(R.string.nov);
        } else if (month.equalsIgnoreCase("12")) {
            monthname = ctx.getResources().getString(R.string.dec);
        }

        return monthname;
    }
    /**
     * The comparison ignores case, so Sunday and SUNDAY both map to R.string.sun.
     */
    public  static  String getWeekName(String day,Context ctx){
        String week = "";

        // Matches only English day names, so a week name is found only when "EEEE" is formatted
        // in English; any other result leaves the empty string.
        if (day.equalsIgnoreCase("sunday")) {
            week = ctx.getResources().getString(R.string.sun);
        } else if (day.equalsIgnoreCase("monday")) {
            week = ctx.getResources().getString(R.string.mon);
        } else if (day.equalsIgnoreCase("tuesday")) {
            week = ctx.getResources().getString(R.string.tue);
        } else if (day.equalsIgnoreCase("wednesday")) {
            week = ctx.getResources().getString(R.string.wed);
        } else if (day.equalsIgnoreCase("thursday")) {
            week = ctx.getResources().getString(R.string.thur);
        } else if (day.equalsIgnoreCase("friday")) {
            week = ctx.getResources().getString(R.string.fri);
        } else if (day.equalsIgnoreCase("saturday")) {
            week = ctx.getResources().getString(R.string.sat);
        }
        return week;
    }
    public static void hideSoftInput(Activity activity) {
        // Unlike hideKeyboard, this uses the focused view's token. With no focus, a new unattached
        // View is used, and its window token is null.
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            focusView = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText editText, Context mContext) {
        // The field is made focusable in both modes before focus is requested, because
        // showSoftInput acts on the view that holds input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void toggleSoftInput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard: it shows it when hidden and hides it when shown, so
        // two calls return to the starting state.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Turns a 24-hour timestamp into day-first 12-hour form with an AM/PM marker; for example,
     * 14:05:09 becomes 02:05:09 PM. The parser is lenient, so out-of-range fields roll over
     * instead of failing.
     */
    public static String Format_Date(String atispublishdate) {
        String datetext = "";
        Log.e("date", atispublishdate);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = inputFormat.parse(atispublishdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
            datetext = outputFormat.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returning the raw input on a parse failure means callers always get a displayable
            // string.
            return atispublishdate;
        }
        return datetext;

    }
    /**
     * Turns year-month-day into day, short month name and year; for example, month 03 becomes Mar
     * when the default locale is English. Unparseable input comes back unchanged.
     */
    public static String Format_Date_Weather(String atispublishdate)
    {
        String datetext="";
        Log.e("date",atispublishdate);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = inputFormat.parse(atispublishdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM,yyyy");
            datetext = outputFormat.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
            return atispublishdate;
        }
        return datetext;

    }
    public static String Format_Date_Weather1(String atispublishdate)
    {
        String datetext="";
        Log.e("date",atispublishdate);
        // The input is read as year, then day, then month, the reverse of Format_Date_Weather for
        // the last two fields. The second field becomes the output day and the third picks the
        // month name.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-dd-MM");
        Date d1 = null;
        try {
            d1 = inputFormat.parse(atispublishdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM,yyyy");
            datetext = outputFormat.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
            return atispublishdate;
        }
        return datetext;

    }

    /**
     * Produces the same day month,year layout as Format_Date_Weather, but the month name is a
     * string resource chosen by the two-digit month number.
     */
    public static String Format_Date_Weather_HINDI(String atispublishdate,Context ctx)
    {
        // Stays null when the month number matches none of the known months
        String datetext=null;
        Log.e("date",atispublishdate);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = inputFormat.parse(atispublishdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM,yyyy");
            SimpleDateFormat monthformat = new SimpleDateFormat("MM");
            SimpleDateFormat dayformat = new SimpleDateFormat("dd");
            SimpleDateFormat yearformat = new SimpleDateFormat("yyyy");

            // Each branch formats d1 again to get the month number and builds the text from the
            // day, the resource name and the year.
            if(monthformat.format(d1).equalsIgnoreCase("01"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.jan) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("02"))
            {
                datetext = dayformat.format(d1) + " " + ctx.getResources().getString(R.string.feb) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("03"))
            {
                datetext = dayformat.format(d1) + " " + ctx.getResources().getString(R.string.mar) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("04"))
            {
                datetext = dayformat.format(d1) + " " +   ctx.getResources().getString(R.string.apr) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("05"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.may) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("06"))
            {
                datetext = dayformat.format(d1) + " " + ctx.getResources().getString(R.string.jun) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("07"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.jul) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("08"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.aug) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("09"))
            {
                datetext = dayformat.format(d1) + " " + ctx.getResources().getString(R.string.sep) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("10"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.oct) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("11"))
            {
                datetext = dayformat.format(d1) + " " +  ctx.getResources().getString(R.string.nov) + "," + yearformat.format(d1);
            }
            else if(monthformat.format(d1).equalsIgnoreCase("12"))
            {
                datetext = dayformat.format(d1) + " " + ctx.getResources().getString(R.string.dec) + "," + yearformat.format(d1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return atispublishdate;
        }
        return datetext;

    }
    /**
     * Tries the YouTube app's own URI scheme first and falls back to the web watch page when no
     * app handles it.
     */
    public static void watchYoutubeVideo(String id, Context ctx){
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            ctx.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            // The fallback call is not wrapped, so if nothing can open the web page either, its
            // ActivityNotFoundException reaches the caller.
            ctx.startActivity(webIntent);
        }
    }

}
