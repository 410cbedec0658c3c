/*
 * Shows one question passed in the launching Intent together with its answer thread and
 * attachment, lets the user post an answer, and downloads and opens the attachment. onCreate reads
 * the QuestionAnswerModel extra, fills the header, calls getAnswer to load answers over Volley
 * into the RecyclerView, and chooses which attachment view to show from the file type. sendAnswer
 * posts a reply and, on success, calls getAnswer again so the list refreshes. Tapping the
 * attachment runs downloadFilefronurl, which saves into an external-storage folder via
 * AndroidNetworking and passes the file to openFile; the field f carries the target file between
 * these steps.
 */
package com.jalvilio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.Answer_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AnswerModel;
import com.jalvilio.GetterSetter.QuestionAnswerModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityAnswersBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswersActivity extends BaseActivity {
    ActivityAnswersBinding binding;
    /**
     * Custom dialog shown while a Volley request runs; both the success and the error callback
     * hide it.
     */
    ProgressDialog dialog;
    /**
     * Rebuilt from scratch on each successful getAnswer and handed to a new Answer_Adapter, so a
     * refresh replaces the whole list.
     */
    List<AnswerModel> modelList;
    QuestionAnswerModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answers);
        dialog = new ProgressDialog(AnswersActivity.this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(AnswersActivity.this));
        // Platform progress dialog used only by the attachment download callbacks, which expect it
        // to exist already.
        mProgressDialog = new android.app.ProgressDialog(AnswersActivity.this);
        // model stays null when no extra was passed; the header, the answer fetch and the media
        // previews are then skipped, and the final else hides all three attachment views.
        if (getIntent().getSerializableExtra("model") != null)
            model = (QuestionAnswerModel) getIntent().getSerializableExtra("model");

        if (model != null) {
            binding.question.setText(model.getTitle());
            // For a created_at value of the form date, space, time, only the part before the first
            // space is shown.
            binding.time.setText(model.getCreated_at().split(" ")[0]);
            binding.postedby.setText(model.getDisplay_name());
            binding.location.setText(model.getTehsil() + " , " + model.getDestric() + " , " + model.getState());
            // Picasso is asked to load only when the profile image string is non-empty; the
            // placeholder shows while it loads.
            if (!model.getUser_profile_image().isEmpty())
                Picasso.get().load(model.getUser_profile_image()).placeholder(R.mipmap.profileuser).into(binding.profile);
            getAnswer(model.getId());
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast; otherwise the text is sent and the field cleared
                // at once, before the server replies.
                if (!binding.input.getText().toString().isEmpty()) {
                    sendAnswer(binding.input.getText().toString(), model.getId(), model.getTitle());
                    binding.input.setText("");
                } else {
                    Toast.makeText(AnswersActivity.this, getResources().getString(R.string.please_enter_message), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The file type is matched ignoring case and exactly one of the image, audio and video
        // views is made visible; any other type hides all three. Only the image case loads a
        // preview.
        if(model != null && model.getFile_type().equalsIgnoreCase("image"))
        {
            binding.image.setVisibility(View.VISIBLE);
            binding.audio.setVisibility(View.GONE);
            binding.videolayout.setVisibility(View.GONE);
            Picasso.get().load(model.getAttachments()).placeholder(R.drawable.agriboloicon).into(binding.image);
        }
        else if(model != null && model.getFile_type().equalsIgnoreCase("audio"))
        {

            binding.image.setVisibility(View.GONE);
            binding.audio.setVisibility(View.VISIBLE);
            binding.videolayout.setVisibility(View.GONE);
        }
        else if(model != null && model.getFile_type().equalsIgnoreCase("video"))
        {

            binding.image.setVisibility(View.GONE);
            binding.audio.setVisibility(View.GONE);
            binding.videolayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.image.setVisibility(View.GONE);
            binding.audio.setVisibility(View.GONE);
            binding.videolayout.setVisibility(View.GONE);
        }


        // The three attachment views share one behaviour: with a network connection they download
        // or open the model's attachment, otherwise they show a no-connection toast.
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkConnected(AnswersActivity.this)) {
                   downloadFilefronurl(model.getAttachments(), model.getUser_id(),model.getFile_type());
                } else {
                    Toast.makeText(AnswersActivity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkConnected(AnswersActivity.this)) {
                    downloadFilefronurl(model.getAttachments(), model.getUser_id(),model.getFile_type());
                } else {
                    Toast.makeText(AnswersActivity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.videolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkConnected(AnswersActivity.this)) {
                    downloadFilefronurl(model.getAttachments(), model.getUser_id(),model.getFile_type());
                } else {
                    Toast.makeText(AnswersActivity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches answers for the given question id. The question id and the stored user id travel as
     * query parameters appended to the base URL, while the JSON body is an empty object because
     * params stays empty. Each call builds a new RequestQueue and clears its cache so an earlier
     * response is not reused.
     */
    public void getAnswer(String question) {
        dialog.showDialog();
        String url = new Serverlurl().questionsDetail+"&question="+question+"&user_id="+new LocalData().getId(this);
        Map<String, String> params = new HashMap();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest putRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (dialog != null)
                            dialog.hideDialog();

                        Log.wtf("Cart list : ", response.toString());
                        // optBoolean yields false when status is missing or not a boolean, so such
                        // replies take the branch that toasts the server's msg.
                        boolean status = response.optBoolean("status");
                        if (status) {
                            modelList = new ArrayList<>();
                            // Answers come from data.QuestionAnswer; the profile picture and the
                            // tehsil, district and state names come from each item's nested
                            // userInfo, everything else from the item itself. The adapter is
                            // replaced only when the array exists, so a reply without it leaves
                            // the previous list on screen.
                            JSONArray array = response.optJSONObject("data").optJSONArray("QuestionAnswer");
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.optJSONObject(i);
                                    JSONObject userinfo=object.optJSONObject("userInfo");
                                    AnswerModel model = new AnswerModel(object.optString("id"),
                                            object.optString("user_id"),
                                            object.optString("quistion_id"),
                                            object.optString("title"),
                                            object.optString("description"),
                                            object.optString("privacy"),
                                            object.optString("attachment"),
                                            object.optString("created_at"),
                                            object.optString("user_nicename"),
                                            object.optString("display_name"),
                                            userinfo.optString("user_profile_image"),
                                            object.optString("ago"),
                                            userinfo.optString("tehsil_name"),
                                            userinfo.optString("district_name"),
                                            userinfo.optString("state_name"));
                                    modelList.add(model);
                                }
                                binding.recycler.setAdapter(new Answer_Adapter(AnswersActivity.this, modelList));

                            }
                        } else {
                            Toast.makeText(AnswersActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;

            }
        };
        // 30 s initial timeout, one retry, backoff multiplier 1.0: Volley adds timeout ×
        // multiplier on each retry, so the retry waits up to 60 s.
        putRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
                1.0f));
        queue.add(putRequest);
    }
    /**
     * Posts a new answer with the question id and title, the local user id and the typed text as a
     * JSON body. On a true status it calls getAnswer with the same id, showing the progress dialog
     * again for the reload; otherwise the server's msg is toasted. Unlike getAnswer it adds no
     * header override.
     */
    public void sendAnswer(String description,String id,String title) {
        dialog.showDialog();
        String url = new Serverlurl().submitanswer;

        Map<String, String> params = new HashMap();
        params.put("title",title);
        params.put("quistion_id",id);
        params.put("user_id",new LocalData().getId(this));
        params.put("description",description);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", url);
        Log.e("param",params.toString());

        JsonObjectRequest putRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (dialog != null)
                            dialog.hideDialog();

                        Log.wtf("respon : ", response.toString());
                        boolean status = response.optBoolean("status");
                        if (status) {
                            getAnswer(id);
                        } else {
                            Toast.makeText(AnswersActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        putRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
                1.0f));
        queue.add(putRequest);
    }


    /**
     * Target file of the current download, set in downloadFilefronurl and read by the download
     * callbacks when they open it; starting another download before one finishes replaces it.
     */
    File f;
    android.app.ProgressDialog mProgressDialog;

    /**
     * Returns the path of a folder named after the app_name string at the root of external
     * storage, creating it and any missing parents first. It is called twice per download, once to
     * build f and once as the download directory, giving the same path both times.
     */
    public String SaveImage() {
        String str = getResources().getString(R.string.app_name);

        File file = new File(Environment.getExternalStorageDirectory(), str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public void downloadFilefronurl(String url, String id,String type) {
        String filepath = url;

        // The file name is the type, then the uploader id, then whatever follows the first
        // occurrence of id in the URL with slashes removed: type "image", id "12" and URL
        // ".../uploads/12/a.jpg" split into ".../uploads/" and "/a.jpg", giving "image12a.jpg".
        // split treats id as a regular expression, and the URL must contain a match, since without
        // one index 1 does not exist and an ArrayIndexOutOfBoundsException is thrown.
        String fname = type+id + filepath.split(id, 2)[1].replace("/", "");
        Log.e("filename", fname);
        f = new File(SaveImage(), fname);
        // A file already saved under that name is opened directly, so repeated taps reuse the
        // stored copy instead of downloading again.
        if (f.exists()) {
            Toast.makeText(this, getResources().getString(R.string.file_already_downloaded), Toast.LENGTH_LONG).show();
            openFile(f);
        } else {
            Toast.makeText(this, getResources().getString(R.string.downloading_file), Toast.LENGTH_LONG).show();
            AndroidNetworking.download(url, SaveImage(), fname)
                    .setTag("downloadImage")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                            if (totalBytes > 0) Log.e("downloading Progress", "" + bytesDownloaded / totalBytes);
                            mProgressDialog.setMessage(getResources().getString(R.string.downloading_file));
                            mProgressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
                            // The percentage is computed in long before the cast, e.g. 512 of 2048
                            // bytes gives 51200 / 2048 = 25; the guard skips it when no positive
                            // total is known.
                            if (totalBytes > 0) mProgressDialog.setProgress((int) (bytesDownloaded * 100 / totalBytes));
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            // The file is opened from the progress callback once all bytes have
                            // arrived. When the total is unknown, onDownloadComplete opens it.
                            if (bytesDownloaded == totalBytes) {
                                mProgressDialog.dismiss();
                                openFile(f);
                            }
                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            Log.e("onDownloadComplete", "onDownloadComplete");
                            // The isShowing check keeps the file from opening twice: when the
                            // progress callback already reached the full total, it dismissed the
                            // dialog and opened the file itself.
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                                openFile(f);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("error", "onError" + anError.getMessage());
                            // On failure the dialog is dismissed and the library's message is
                            // toasted; nothing is opened.
                            mProgressDialog.dismiss();
                            Toast.makeText(AnswersActivity.this, "" + anError.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Launches an ACTION_VIEW intent for the file, with the MIME type guessed from the extension
     * in its name.
     */
    public void openFile(File url) {
        MimeTypeMap myMime = MimeTypeMap.getSingleton();

        String newMimeType = myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url.getName()));
        // getMimeTypeFromExtension returns null for an unknown or missing extension, such as a
        // name with no dot; this keeps setDataAndType from receiving null.
        if (newMimeType == null)
            newMimeType = "/";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider turns the file into a content URI under this authority, which has to match
        // a provider declared for the app with a path covering the download folder, or
        // getUriForFile throws IllegalArgumentException; the read-grant flag added above lets the
        // receiving app open that URI.
        intent.setDataAndType(FileProvider.getUriForFile(AnswersActivity.this, "com.jalvilio.fileprovider", url), newMimeType);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
