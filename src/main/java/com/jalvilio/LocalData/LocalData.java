/*
 * Reads and writes the app's small persistent values as strings in one SharedPreferences file.
 * These include the user id, contact details, location ids, language, wallet amount, cached server
 * responses and a token. Callers get the shared object from getInstance and pass a Context to each
 * call, because the class keeps no other state. Each setter opens the file, puts one key and
 * commits; each getter reads that key back with a fixed fallback. A getter and setter pair only
 * match when both use the same key literal, and several method and parameter names differ from
 * their keys.
 */
package com.jalvilio.LocalData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class LocalData {
    /**
     * Created lazily by getInstance; it has no fields, so one instance behaves the same as any
     * other.
     */
    private static LocalData instance;
    /**
     * Name of the single preferences file. Every method opens this same file, so all keys share
     * one namespace and a repeated key would overwrite an earlier value.
     */
    private static final String packagename = "com.jalvilio";

    /**
     * Creates the instance on the first call and returns the same one afterward. There is no
     * locking, but with no instance state, a duplicate created by racing threads would behave
     * identically.
     */
    public static LocalData getInstance(){
        if (instance == null){
            instance = new LocalData();
        }
        return instance;
    }

    public String getId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        // Returns "" when the key was never written, so an empty result means either unset or an
        // empty string was stored.
        return sharedPreferences.getString("id", "");
    }

    public void setId(String token, Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE, so setters and getters open the same
        // private file even though they spell the mode differently.
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("id",token);
        // commit() writes synchronously before returning, so a getter called right after sees the
        // new value, at the cost of blocking the calling thread. Passing null to putString removes
        // the key, after which getId returns "".
        editor.commit();
    }

    public void setreffercode(String reffercode,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        // Stored under "refercode", a different key from "refer" used by setref, so the two values
        // are independent.
        editor.putString("refercode",reffercode);
        editor.commit();
    }

    public String getrefercode(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("refercode", "");
    }

    /**
     * Despite the parameter name reffercode, this value is written to the "walletamount" key.
     */
    public void setwalletamount(String reffercode,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("walletamount",reffercode);
        editor.commit();
    }

    public String getwalletAmount(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        // Falls back to "0" rather than "", so an unset wallet reads as zero. The value is still a
        // string and must be parsed before any arithmetic.
        return sharedPreferences.getString("walletamount", "0");
    }

    public void setref(String reffercode,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("refer",reffercode);
        editor.commit();
    }

    public String getref(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("refer", "");
    }

    /**
     * Keeps the whole login response text under one key; each call overwrites it rather than
     * appending.
     */
    public void saveloginResponse(String data,Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("loginresponse",data);
        editor.commit();
    }

    public void saveCropResponse(String data,Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cropresponse",data);
        editor.commit();
    }

    /**
     * Returns the cached crop response, or "" if none was saved, so callers that parse it must
     * handle empty input.
     */
    public String getcropresponse(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("cropresponse", "");
    }

    public String getLoginResponse(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("loginresponse", "");
    }


    public String getmobile(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("mobile", "");
    }

    public void setmobile(String token,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("mobile",token);
        editor.commit();
    }

    /**
     * "name" and "username" are separate keys, so setname does not change what getusername
     * returns.
     */
    public void setname(String name,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("name",name);
        editor.commit();
    }

    public void setprofile(String profile,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("profile",profile);
        editor.commit();
    }

    public String getprofile(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("profile", "");
    }

    public String getname(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("name", "");
    }

    public void setemail(String name,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("email",name);
        editor.commit();
    }

    public String getemail(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("email", "");
    }

    public String getusername(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("username", "");
    }

    public void setusername(String name,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("username",name);
        editor.commit();
    }

    public String getpassword(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("password", "");
    }

    /**
     * Writes the given text to the "password" key, in the same file as every other value here.
     */
    public void setpassword(String password,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("password",password);
        editor.commit();
    }

    public String getstateid(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("stateid", "");
    }

    public void setstateid(String stateid,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("stateid",stateid);
        editor.commit();
    }

    public String getdistrictid(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("districtid", "");
    }

    public void setdistrictid(String districtid,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("districtid",districtid);
        editor.commit();
    }

    /**
     * Stored under "isnotifallow"; the getter returns "" until this is called, so callers must
     * decide how to treat an unset value.
     */
    public void setNotificationSetting(String isaadd,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("isnotifallow",isaadd);
        editor.commit();
    }

    public String getNotifsetting(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("isnotifallow", "");
    }

    /**
     * The tehsil id and the tehsil display name use separate keys, "tehsilid" and "tehsil".
     */
    public String gettehsil(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("tehsilid", "");
    }

    public void settehsil(String tehsilid,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("tehsilid",tehsilid);
        editor.commit();
    }

    public String gettehsilname(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("tehsil", "");
    }

    /**
     * The parameter is named tehsilid, but the value is written to the "tehsil" key that
     * gettehsilname reads.
     */
    public void settehsilname(String tehsilid,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("tehsil",tehsilid);
        editor.commit();
    }

    public String getlang(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        // Defaults to "en_US" when no language has been stored.
        return sharedPreferences.getString("lang", "en_US");
    }

    /**
     * Same lookup as getlang but takes an Activity argument; both read "lang" with the same
     * default.
     */
    public String getlang1(Activity context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("lang", "en_US");
    }

    /**
     * Writes the "lang" key that both getlang and getlang1 read; the parameter is named tehsilid.
     */
    public void setlang(String tehsilid,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("lang",tehsilid);
        editor.commit();
    }

    /**
     * Returns the value stored by setFirebasetoken under "fbtoken", or "" if none has been stored
     * yet.
     */
    public String getfirebasetoken(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(packagename, Context.MODE_PRIVATE);
        return sharedPreferences.getString("fbtoken", "");
    }

    public void setFirebasetoken(String token,Context context) {
        SharedPreferences masterprefsEditor = context.getSharedPreferences(packagename,0);
        SharedPreferences.Editor editor = masterprefsEditor.edit();
        editor.putString("fbtoken",token);
        editor.commit();
    }
}
