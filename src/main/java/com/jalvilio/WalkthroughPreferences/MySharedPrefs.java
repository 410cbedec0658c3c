/*
 * Keeps per-screen walkthrough data for an Android app in one private SharedPreferences file named
 * by PREF_NAME. There are two kinds of value: string counters keyed per screen and per language
 * (Hindi and English), and boolean flags telling whether an intro should still be shown. The
 * string getters and setters open the file from the Activity or Context passed to each call, read
 * with an empty-string default and write with a synchronous commit, so they rely on no state held
 * by the instance. The boolean flag methods instead use the editor and the static pref set up by
 * the constructor. Because getSharedPreferences returns the same object for the same name within a
 * process, values written by one route are seen by the other.
 */
package com.jalvilio.WalkthroughPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jalvilio.LocalData.LocalData;

public class MySharedPrefs {
    /**
     * Editor taken from pref when the instance is built; only the intro-flag setters write through
     * it, and each commits right after its put, so no edit is left pending.
     */
    private SharedPreferences.Editor editor;
    /**
     * Single file name shared by every method here; values saved under one name are not visible
     * under another, so changing it loses every stored count and flag.
     */
    private static final String PREF_NAME = "WalkthroughPreferences";
    /**
     * Static, so each construction reassigns it for all instances; the intro-flag getters read
     * whichever object the latest constructor stored, which is always the PREF_NAME file.
     */
    private static SharedPreferences pref;
    private final Context _context;
    private static final String IS_FIRST_TIME_LAUNCH = "FIRST_TIME_LAUNCH";
    private LocalData localData = new LocalData();

    /**
     * Needs a non-null context, which is dereferenced at once to open the file and create the
     * instance's editor.
     */
    public MySharedPrefs(Context context) {
        this._context = context;
        // 0 is the value of Context.MODE_PRIVATE, so this opens the same private file that the
        // per-call methods open with that constant.
        int PRIVATE_MODE = 0;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    ////////////////////////INTRODUCTION//..............................//////
    public String getHomeHindiCount(@NonNull Activity activity){
        // Opens the file from the given activity rather than the stored context, so this read does
        // not depend on the static pref or the instance editor.
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Key matches setHomehindiCount; returns "" when nothing was written, as on a fresh
        // install, so a caller that parses a number must handle the empty string first.
        return pref.getString("Hindi_lang_count","");
    }
    /**
     * Stores the value verbatim as text under the key its getter reads; passing "5" makes
     * getHomeHindiCount return "5", and passing null removes the key so the getter falls back to
     * "".
     */
    public void setHomehindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Hindi_lang_count", hindi_lang_count);
        // commit writes to disk before returning; its boolean success result is not returned, so
        // callers get no signal of whether the write succeeded.
        editor.commit(); // commit changes
    }
    public String getHomeEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // English counterpart of the home Hindi key; the two are stored independently, so one
        // being set says nothing about the other.
        return pref.getString("eng_lang_count","");
    }
    /**
     * Key eng_lang_count is used only by this pair; the news English setter writes News_eng_count,
     * so the two counts never overwrite each other.
     */
    public void setHomeEnglishCount(String eng_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("eng_lang_count", eng_lang_count);
        editor.commit(); // commit changes
    }
    public String getAgrimartHindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Keys are case-sensitive, so this spelling must stay identical to the one in
        // setAgrimarthindiCount or the read returns "".
        return pref.getString("Agrimart_Hindi_count","");
    }
    /**
     * Overwrites any earlier value; there is no increment, so a caller bumping a count must read,
     * parse, add and write back, e.g. "2" read becomes "3" written.
     */
    public void setAgrimarthindiCount(String agrihindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agrimart_Hindi_count", agrihindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getAgrimartEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The default "" comes back both for a key never written and for one removed by writing
        // null.
        return pref.getString("Agrimart_eng_count","");
    }
    /**
     * Same write pattern as the other count setters: a fresh editor from the passed context, one
     * putString, then commit.
     */
    public void setAgrimartEnglishCount(String agri_english_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agrimart_eng_count", agri_english_lang_count);
        editor.commit(); // commit changes
    }
    public String getChopalHindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Every count shares one file and one key namespace, so a new screen's keys must differ
        // from all the existing ones.
        return pref.getString("Chopal_Hindi_count","");
    }
    /**
     * Any Context selects the same file, including an application context, because only the name
     * and private mode choose it.
     */
    public void setChopalhindiCount(String chopalhindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Chopal_Hindi_count", chopalhindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getChopalEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Takes an Activity, which is a Context; the @NonNull annotation marks that a null
        // activity is not expected.
        return pref.getString("Chopal_eng_count","");
    }
    /**
     * Writes Chopal_eng_count, the key getChopalEnglishCount reads.
     */
    public void setChopalEnglishCount(String chopal_english_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Chopal_eng_count", chopal_english_lang_count);
        editor.commit(); // commit changes
    }
    public String getNewsHindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads News_Hindi_count, the key written by setNewshindiCount.
        return pref.getString("News_Hindi_count","");
    }
    /**
     * A value such as "0" is stored as the text "0", which differs from the absent case where the
     * getter yields "".
     */
    public void setNewshindiCount(String h_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("News_Hindi_count", h_lang_count);
        editor.commit(); // commit changes
    }
    public String getNewsEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads News_eng_count; the home screen's English count sits under a separate key.
        return pref.getString("News_eng_count","");
    }
    /**
     * Writes News_eng_count even though the parameter has the same name as the one in the home
     * English setter.
     */
    public void setNewsEnglishCount(String eng_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("News_eng_count", eng_lang_count);
        editor.commit(); // commit changes
    }
    public String getSevaKdrHindiCount(@NonNull Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads with a local named prefs, which shadows nothing here; the lookup still uses the
        // shared file name.
        return prefs.getString("sevakdr_Hindi_count","");
    }
    /**
     * Writes sevakdr_Hindi_count, which getSevaKdrHindiCount reads back unchanged.
     */
    public void setSevaKdrhindiCount(String lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("sevakdr_Hindi_count", lang_count);
        editor.commit(); // commit changes
    }
    public String getSevaKdrEnglishCount(@NonNull Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // English pair of the sevakdr Hindi key, stored independently of it.
        return prefs.getString("sevakdr_eng_count","");
    }
    /**
     * Writes sevakdr_eng_count; the commit finishes before the method returns, so an immediate
     * getSevaKdrEnglishCount sees the new value.
     */
    public void setSevaKdrEnglishCount(String eng_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("sevakdr_eng_count", eng_lang_count);
        editor.commit(); // commit changes
    }
    public String getNewAgeFarmerHindiCount(@NonNull Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads NewageFarmer_hindi_count, whose case must match its setter exactly.
        return prefs.getString("NewageFarmer_hindi_count","");
    }
    /**
     * Writes NewageFarmer_hindi_count with a fresh editor, so this write is unaffected by any flag
     * edits on the instance editor.
     */
    public void setNewAgeFarmerhindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("NewageFarmer_hindi_count", hindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getNewAgeFarmerEnglishCount(@NonNull Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns "" until setNewAgeFarmerEnglishCount has stored a value.
        return prefs.getString("NewageFarmer_eng_count","");
    }
    /**
     * Writes NewageFarmer_eng_count; the string is stored as given, with no trimming or number
     * check.
     */
    public void setNewAgeFarmerEnglishCount(String e_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("NewageFarmer_eng_count", e_lang_count);
        editor.commit(); // commit changes
    }
    public String getAgroServiceHindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Agro_hindi_count; it is unrelated to the agroIntro flag further down, which is a
        // separate boolean key.
        return pref.getString("Agro_hindi_count","");
    }
    /**
     * Writes Agro_hindi_count, the key getAgroServiceHindiCount reads.
     */
    public void setAgroServicehindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agro_hindi_count", hindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getAgroServiceEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Agro_eng_count, returning "" when it is absent.
        return pref.getString("Agro_eng_count","");
    }
    /**
     * Writes Agro_eng_count and commits synchronously.
     */
    public void setAgroServiceEnglishCount(String eng_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agro_eng_count", eng_lang_count);
        editor.commit(); // commit changes
    }
    public String getRentalhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Rental_hindi_count, paired with setRentalhindiCount.
        return pref.getString("Rental_hindi_count","");
    }
    /**
     * Overwrites Rental_hindi_count; a null value removes it, after which the getter yields "".
     */
    public void setRentalhindiCount(String rental_hindi_count,Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Rental_hindi_count", rental_hindi_count);
        editor.commit(); // commit changes
    }
    public String getRentalEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Rental_eng_count from the shared file.
        return pref.getString("Rental_eng_count","");
    }
    /**
     * Writes Rental_eng_count, the key the matching getter reads.
     */
    public void setRentalEnglishCount(String rental_eng_count,Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Rental_eng_count", rental_eng_count);
        editor.commit(); // commit changes
    }
    public String getEtradinghindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The key is Trading_hindi_count, without the E that begins the method name, so searching
        // the file for the method name will not locate the key.
        return pref.getString("Trading_hindi_count","");
    }
    /**
     * Writes Trading_hindi_count, the key getEtradinghindiCount reads.
     */
    public void setEtradinghindiCount(String e_hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Trading_hindi_count", e_hindi_count);
        editor.commit(); // commit changes
    }
    public String getEtradingEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Trading_eng_count, also without the E prefix of the method name.
        return pref.getString("Trading_eng_count","");
    }
    /**
     * Writes Trading_eng_count and commits before returning.
     */
    public void setEtradingEnglishCount(String e_eng_count,Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Trading_eng_count", e_eng_count);
        editor.commit(); // commit changes
    }
    public String getAgriinfohindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Agriinfo_hindi_count, returning "" if it was never set.
        return pref.getString("Agriinfo_hindi_count","");
    }
    /**
     * Writes Agriinfo_hindi_count, replacing any previous value.
     */
    public void setAgriinfohindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agriinfo_hindi_count", hindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getAgriinfoEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Agriinfo_eng_count, the English pair of the key above.
        return pref.getString("Agriinfo_eng_count","");
    }
    /**
     * Writes Agriinfo_eng_count with a fresh editor and a synchronous commit.
     */
    public void setAgriinfoEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Agriinfo_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    public String getBlogshindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Blogs_hindi_count, paired with setBlogshindiCount.
        return pref.getString("Blogs_hindi_count","");
    }
    /**
     * Writes Blogs_hindi_count; a value like "10" comes back from the getter as the same string.
     */
    public void setBlogshindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Blogs_hindi_count", hindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getBlogsEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Blogs_eng_count with the empty-string default.
        return pref.getString("Blogs_eng_count","");
    }
    /**
     * Writes Blogs_eng_count, the key the matching getter reads.
     */
    public void setBlogsEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Blogs_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    public String getVideoshindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Videos_hindi_count from the shared file.
        return pref.getString("Videos_hindi_count","");
    }
    /**
     * Writes Videos_hindi_count and commits at once.
     */
    public void setVideoshindiCount(String hindi_lang_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Videos_hindi_count", hindi_lang_count);
        editor.commit(); // commit changes
    }
    public String getVideosEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Videos_eng_count, returning "" if it is absent.
        return pref.getString("Videos_eng_count","");
    }
    /**
     * Writes Videos_eng_count, the key getVideosEnglishCount reads.
     */
    public void setVideosEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Videos_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    public String getAbouthindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads About_hindi_count, paired with setAbouthindiCount.
        return pref.getString("About_hindi_count","");
    }
    /**
     * Writes About_hindi_count, overwriting any earlier value.
     */
    public void setAbouthindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("About_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getAboutEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads About_eng_count with the empty-string default.
        return pref.getString("About_eng_count","");
    }
    /**
     * Writes About_eng_count and commits synchronously.
     */
    public void setAboutEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("About_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    public String getReferhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Refer_hindi_count, returning "" until it is first set.
        return pref.getString("Refer_hindi_count","");
    }
    /**
     * Writes Refer_hindi_count, the key the matching getter reads.
     */
    public void setReferhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Refer_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getReferEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Refer_eng_count from the shared file.
        return pref.getString("Refer_eng_count","");
    }
    /**
     * Writes Refer_eng_count; passing null clears it.
     */
    public void setReferEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Refer_eng_count", eng_count);
        editor.commit(); // commit changes
    }

    public String getOrderhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Order_hindi_count, paired with setOrderhindiCount.
        return pref.getString("Order_hindi_count","");
    }
    /**
     * Writes Order_hindi_count and commits before returning.
     */
    public void setOrderhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Order_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getOrderEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Order_eng_count with the empty-string default.
        return pref.getString("Order_eng_count","");
    }
    /**
     * Writes Order_eng_count, the key getOrderEnglishCount reads.
     */
    public void setOrderEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Order_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    public String getSettinghindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads setting_hindi_count, whose key starts in lower case unlike most keys above, so it
        // must be copied exactly.
        return pref.getString("setting_hindi_count","");
    }
    /**
     * Writes setting_hindi_count, replacing any earlier value.
     */
    public void setSettinghindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("setting_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getSettingEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads setting_eng_count, returning "" if it is absent.
        return pref.getString("setting_eng_count","");
    }
    /**
     * Writes setting_eng_count and commits synchronously.
     */
    public void setSettingEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("setting_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    //language drawer ...................//
    public String getLanguagehindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads language_hindi_count, returning "" until it is first written.
        return pref.getString("language_hindi_count","");
    }
    /**
     * Writes language_hindi_count, the key the matching getter reads.
     */
    public void setLanguagehindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("language_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getLanguageEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads language_eng_count from the shared file.
        return pref.getString("language_eng_count","");
    }
    /**
     * Writes language_eng_count and commits at once.
     */
    public void setLanguageEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("language_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    // Ask a question count .... //
    public String getAskhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Ask_hindi_count, paired with setAskhindiCount.
        return pref.getString("Ask_hindi_count","");
    }
    /**
     * Writes Ask_hindi_count, overwriting the previous string.
     */
    public void setAskhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Ask_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getAskEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Ask_eng_count with the empty-string default.
        return pref.getString("Ask_eng_count","");
    }
    /**
     * Writes Ask_eng_count, the key getAskEnglishCount reads.
     */
    public void setAskEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Ask_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    //privacy policy ........//
    public String getPrivacyhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Privacy_hindi_count, returning "" if it was never set.
        return pref.getString("Privacy_hindi_count","");
    }
    /**
     * Writes Privacy_hindi_count and commits synchronously.
     */
    public void setPrivacyhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Privacy_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getPrivacyEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads Privacy_eng_count from the shared file.
        return pref.getString("Privacy_eng_count","");
    }
    /**
     * Writes Privacy_eng_count; null removes the key.
     */
    public void setPrivacyEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("Privacy_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    //cart ...//
    public String getCarthindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads cart_hindi_count, a string key separate from the boolean cartIntro flag below.
        return pref.getString("cart_hindi_count","");
    }
    /**
     * Writes cart_hindi_count and leaves the cartIntro flag untouched.
     */
    public void setCarthindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("cart_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getCartEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads cart_eng_count with the empty-string default.
        return pref.getString("cart_eng_count","");
    }
    /**
     * Writes cart_eng_count, the key getCartEnglishCount reads.
     */
    public void setCartEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("cart_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    //notification ..//
    public String getNotificationhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads notification_hindi_count, separate from the notificationIntro flag.
        return pref.getString("notification_hindi_count","");
    }
    /**
     * Writes notification_hindi_count and commits at once.
     */
    public void setNotificationhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("notification_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getNotificationEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads notification_eng_count, returning "" if it is absent.
        return pref.getString("notification_eng_count","");
    }
    /**
     * Writes notification_eng_count, the key the matching getter reads.
     */
    public void setNotificationEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("notification_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    //search...//
    public String getSearchhindiCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads search_hindi_count, separate from the searchIntro flag.
        return pref.getString("search_hindi_count","");
    }
    /**
     * Writes search_hindi_count, replacing any earlier value.
     */
    public void setSearchhindiCount(String hindi_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("search_hindi_count", hindi_count);
        editor.commit(); // commit changes
    }
    public String getSearchEnglishCount(@NonNull Activity activity){
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reads search_eng_count with the empty-string default.
        return pref.getString("search_eng_count","");
    }
    /**
     * Writes search_eng_count and commits synchronously.
     */
    public void setSearchEnglishCount(String eng_count, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("search_eng_count", eng_count);
        editor.commit(); // commit changes
    }
    /////   Cart    //////////
    // first time instructions
    public void setCartIntroFirstTimeShowing(boolean isFirstTime) {

        // Uses the editor made in the constructor rather than a fresh one; since the getter
        // defaults to true, passing false is what records that the intro was shown.
        editor.putBoolean("cartIntro", isFirstTime);
        editor.commit();
    }
    /**
     * Returns true until false is committed: a fresh install gives true, after
     * setCartIntroFirstTimeShowing(false) it gives false, and passing true again restores it.
     */
    public boolean isCartIntroShowingFirsttime() {
        // Reads through the static pref, which the latest constructor set to the same file the
        // count methods use.
        return pref.getBoolean("cartIntro", true);
    }
    //..............................Start Notification.................................//
    public void setNotificationIntroFirstTimeShowing(boolean isFirstTime) {
        // Writes notificationIntro through the shared instance editor and commits right away, so
        // nothing else pending on it is left behind.
        editor.putBoolean("notificationIntro", isFirstTime);
        editor.commit();
    }
    /**
     * Defaults to true when notificationIntro has never been stored.
     */
    public boolean isNotificationIntroShowingFirsttime() {
        return pref.getBoolean("notificationIntro", true);
    }
    //--------------------------------search-------------------------------//
    public void setSearchIntroFirstTimeShowing(boolean isFirstTime) {
        // Writes searchIntro via the instance editor; the committed value is what
        // isSearchIntroShowingFirsttime reads next.
        editor.putBoolean("searchIntro", isFirstTime);
        editor.commit();
    }
    /**
     * Returns true on a fresh install and false after setSearchIntroFirstTimeShowing(false).
     */
    public boolean isSearchIntroShowingFirsttime() {
        return pref.getBoolean("searchIntro", true);
    }
    //------------------------------AGRISERVICE------------------------------//
    public void setAgroServiceIntroFirstTimeShowing(boolean isFirstTime) {
        // Writes agroIntro, which is unrelated to the Agro count strings above.
        editor.putBoolean("agroIntro", isFirstTime);
        editor.commit();
    }
    /**
     * Defaults to true, so the agro intro counts as not yet shown until false is committed.
     */
    public boolean isAgroServiceIntroShowingFirsttime() {
        return pref.getBoolean("agroIntro", true);
    }
}
