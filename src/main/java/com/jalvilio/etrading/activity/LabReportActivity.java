/*
 * Shows a commodity document rendered by the server (CIF report, seller receipt, invoice or lab
 * report) in a WebView. For all but the lab report, it also lets the user download the document as
 * a PDF. getDataFromIntent reads which document to show from intent extras. init then reads the
 * stored user type, builds the view URL from the commodity id and starts loading; setToolbarTitle
 * depends on that user type, so the three must run in that order. A progress dialog shown before
 * loading is dismissed by the WebViewClient when the page finishes, and the download button hands
 * a separate download URL to the system DownloadManager.
 */
package com.jalvilio.etrading.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityLabReportBinding;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiRequestUrl;
import com.kaopiz.kprogresshud.KProgressHUD;

import pub.devrel.easypermissions.EasyPermissions;

public class LabReportActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLabReportBinding binding;
    private KProgressHUD progressBar;
    private PrefManager prefManager;
    /**
     * Starts as the shared commodity prefix, and init appends the commodity id and a document
     * path. For example, id 42 with isCif gives BASE_URL + user/commodity/42/viewCifReport.
     */
    private String url = ApiRequestUrl.BASE_URL + "user/commodity/";
    /**
     * These document selectors are read from intent extras and are false when an extra is absent.
     * init, setToolbarTitle and onClick each test them independently, so with two flags set both
     * suffixes are appended to url one after the other.
     */
    private boolean isInvoice=false;
    private boolean isCif=false;
    private boolean isSeller=false;
    private boolean isLab=false;

    /**
     * commodityId comes from the productId extra. userType is loaded from preferences in init and
     * is not available before it.
     */
    private String commodityId,userType;

    /**
     * downLoadInvoiceurl is reset to the commodity prefix on every download click before the id
     * and path are added.
     */
    private String downLoadInvoiceurl,viewInvoiceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_lab_report);
        Helper.changeStatusBarColor(this,0);
        getDataFromIntent();

        // On API levels above Lollipop, EasyPermissions requests the storage and network-state
        // permissions under code 101 if any of them is missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE};
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "All permissions are required in oder to run this application", 101, perms);
            }
        }

        // The platform is also asked directly for both storage permissions under code 12, whatever
        // the API level and whatever the check above found.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);

        // init must come before setToolbarTitle, because the title branches call equalsIgnoreCase
        // on userType, which init loads.
        init();
        setToolbarTitle();
        setListeners();
    }

    private void getDataFromIntent() {
       isCif=getIntent().getBooleanExtra("isCif",false);
        commodityId=getIntent().getStringExtra("productId");
        isInvoice=getIntent().getBooleanExtra("isInvoice",false);
        isSeller=getIntent().getBooleanExtra("isSeller",false);
        isLab=getIntent().getBooleanExtra("isLab",false);

    }

    /**
     * Each check can overwrite the title set by an earlier one, so with several flags set the last
     * match wins, and isLab takes precedence. For seller and invoice documents, a Trader sees the
     * invoice title and any other user type sees the receipt title.
     */
    private void setToolbarTitle() {
        binding.tbReport.ivLogout.setVisibility(View.GONE);
        binding.tbReport.ivBack.setVisibility(View.VISIBLE);
        if(isCif){
        binding.tbReport.tvTitle.setText(getResources().getString(R.string.cif_report));
        }
        if(isSeller){
          if(userType.equalsIgnoreCase("Trader")){
              binding.tbReport.tvTitle.setText(getResources().getString(R.string.invoice));
          }else{
              binding.tbReport.tvTitle.setText(getResources().getString(R.string.reciept));
          }
        }
        if(isInvoice){
            if(userType.equalsIgnoreCase("Trader")){
                binding.tbReport.tvTitle.setText(getResources().getString(R.string.invoice));
            }else {
                binding.tbReport.tvTitle.setText(getResources().getString(R.string.reciept));

            }
        }
        if(isLab){
           binding.tbReport.tvTitle.setText(getResources().getString(R.string.lab_report));

        }

    }

    /**
     * Builds the view URL and the download label from the flags, then shows the progress dialog
     * and starts the WebView load, which onPageFinished ends.
     */
    private void init() {
        progressBar = DialogUtils.getCustomDialog(this);
        prefManager=PrefManager.getInstance(this);
        userType=prefManager.getPreference("typeOfUser","");
        if(isCif){
            url = url+commodityId+"/viewCifReport";
            binding.tvDownload.setText(getString(R.string.download_report));
            binding.cvDownload.setVisibility(View.VISIBLE);
        }
        if(isSeller){

            url = url+commodityId+"/viewSellerReceipt";

            // Trader users get the invoice wording; every other stored type, including the empty
            // default, gets the receipt wording.
            if(userType.equalsIgnoreCase("Trader")){
                binding.tvDownload.setText(getResources().getString(R.string.download_invoice));
            }else {
                binding.tvDownload.setText(getResources().getString(R.string.download_receipt));

            }

            binding.cvDownload.setVisibility(View.VISIBLE);


        }
        if(isInvoice){

            if(userType.equalsIgnoreCase("Trader")){
                binding.tvDownload.setText(getResources().getString(R.string.download_invoice));
            }else {
                binding.tvDownload.setText(getResources().getString(R.string.download_receipt));

            }

            binding.cvDownload.setVisibility(View.VISIBLE);

            url = url+commodityId+"/viewInvoice";
            Log.e("PrintURL",""+url);

        }
        // The lab report has no download endpoint in onClick, so its download card is hidden.
        if(isLab){
            binding.cvDownload.setVisibility(View.GONE);
            url = url+commodityId+"/labReport";
        }
        if (progressBar != null) {
            progressBar.show();
        }

        // Navigation stays inside this WebView through MyWebViewClient. JavaScript and DOM storage
        // are enabled for the rendered page, and the app cache is turned off and cleared before
        // loading.
        binding.webPrivacyPolicy.setWebViewClient(new MyWebViewClient());
        binding.webPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        binding.webPrivacyPolicy.getSettings().setDomStorageEnabled(true);
        binding.webPrivacyPolicy.getSettings().setAppCacheEnabled(false);
        binding.webPrivacyPolicy.clearCache(true);
        binding.webPrivacyPolicy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.webPrivacyPolicy.loadUrl(url);
    }

    private void setListeners() {
        binding.tbReport.ivBack.setOnClickListener(this);
        binding.cvDownload.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The download path mirrors the view path, e.g. viewInvoice becomes downloadInvoice.
            // The file name is FARMTRADE_ plus the id, e.g. FARMTRADE_42 for commodity 42.
            case R.id.cv_download:
                if(isCif){
                    downLoadInvoiceurl=ApiRequestUrl.BASE_URL + "user/commodity/";
                    downloadInvoice(downLoadInvoiceurl+commodityId+"/downloadCifReport","FARMTRADE_"+commodityId
                            );
                }
                if(isSeller){
                    downLoadInvoiceurl=ApiRequestUrl.BASE_URL + "user/commodity/";
                    downloadInvoice(downLoadInvoiceurl+commodityId+"/downloadSellerReceipt","FARMTRADE_"+commodityId
                    );
                }
                if(isInvoice){
                    downLoadInvoiceurl=ApiRequestUrl.BASE_URL + "user/commodity/";
                    downloadInvoice(downLoadInvoiceurl+commodityId+"/downloadInvoice","FARMTRADE_"+commodityId
                    );
                }

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Keeps link clicks inside the WebView and ends the loading state once a page has finished.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked link in this same view; returning true tells the WebView the app
            // has handled the navigation itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The dialog shown in init is dismissed here for every finished page, including pages
            // reached through later link clicks.
            if (null != progressBar)
                progressBar.dismiss();
            try {
                if (null != progressBar)
                    progressBar.dismiss();
                // The cache is cleared again after each page, and the view is made visible once
                // content is present.
                view.clearCache(true);
                view.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                e.getLocalizedMessage();
                if (null != progressBar)
                    progressBar.dismiss();            }
        }
    }


    /**
     * Queues a background PDF download with the system DownloadManager, which shows a notification
     * that remains after completion.
     */
    public void downloadInvoice(String url, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setTitle(fileName);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Saved under the public Downloads folder as fileName plus .pdf, e.g.
        // Downloads/FARMTRADE_42.pdf.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        // The download may run over either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        // enqueue returns a download id, which is not kept, so this class does not track or cancel
        // the download.
        manager.enqueue(request);

    }

}
