/*
 * Binds a list of chat posts to RecyclerView rows, showing each post either in the current user's
 * card or in the other-sender card. Within that card, a post appears as text, image, video or
 * audio. For media posts it builds a local file name from the post's type, uid and URL, and checks
 * a folder on external storage to choose between a download icon and a delete icon. Tapping media
 * first checks write permission through MarshMallowPermission; downloadFilefronurl then either
 * opens an existing copy or fetches it with AndroidNetworking behind the shared progress dialog,
 * and hands the file to openFile. Delete taps remove the local copy and swap the icons back, and
 * SaveImage supplies the folder for every one of these paths.
 */
package com.jalvilio.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.ChopalModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.MarshMallowPermission;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.gun0912.tedpermission.PermissionListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance owns a single ProgressDialog and a single currentFile, and every row shares
 * both. Whichever download or delete assigned currentFile most recently decides which file the
 * download callbacks open.
 */
public class ChopalAdapter extends RecyclerView.Adapter<ChopalAdapter.Viewholder> {
    /**
     * Used for inflating rows, reading resources, showing toasts and starting the viewer activity;
     * it must be an Activity because the constructor casts it.
     */
    Context context;
    /**
     * Created once in the constructor and reused by every download: onProgress configures and
     * shows it, while the completion and error callbacks dismiss it.
     */
    ProgressDialog mProgressDialog;
    /**
     * Wraps the write-storage check and request that every download-style tap performs before
     * touching the folder.
     */
    MarshMallowPermission permission;
    /**
     * Last file resolved by downloadFilefronurl or by a delete handler; the asynchronous download
     * callbacks read this field, not a local, so they act on whatever it holds when they run.
     */
    File currentFile;
    /**
     * Backing list, held by reference; getItemCount, every bind and every click read it directly,
     * so changes the caller makes appear once the adapter is notified.
     */
    List<ChopalModel> modelList;

    /**
     * The context is cast to Activity for MarshMallowPermission, so passing a non-Activity
     * context, such as the application context, throws ClassCastException here.
     */
    public ChopalAdapter(Context context, List<ChopalModel> modelList) {
        this.context = context;
        this.modelList = modelList;
        mProgressDialog = new ProgressDialog(context);
        permission = new MarshMallowPermission((Activity) context);

    }

    /**
     * Every row inflates the same chopal_message layout, which contains both the own-post card and
     * the other-post card; viewType is ignored, and onBindViewHolder decides which card is
     * visible.
     */
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.chopal_message, parent, false);
        return new Viewholder(v);
    }

    /**
     * Rows are recycled, so each branch explicitly sets the visibility of every content view in
     * its card; a view left untouched would keep the state of the post shown in that row before.
     * The type string from getImage is compared ignoring case: "yes" and "image" both mean image,
     * "video" and "audio" select those layouts, and any other value is shown as text.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        ChopalModel model = modelList.get(position);

        // A post counts as the user's own when its uid equals the id stored in LocalData, ignoring
        // case. getUid and getImage are dereferenced directly, so both must be non-null for every
        // post.
        if (model.getUid().equalsIgnoreCase(new LocalData().getId(context))) {
            holder.othermessage.setVisibility(View.GONE);
            holder.mymessage.setVisibility(View.VISIBLE);
            holder.myname.setText(model.getDisplay_name());
            // R.string.time_ago is a format string that receives the post's ago value as its
            // single argument.
            holder.mytime.setText(context.getResources().getString(R.string.time_ago, model.getAgo()));
            if (model.getImage().equalsIgnoreCase("yes")) {
                holder.mymessagetext.setVisibility(View.GONE);
                holder.videolayoutsent.setVisibility(View.GONE);
                holder.sentimage.setVisibility(View.VISIBLE);
                holder.audiolayoutsent.setVisibility(View.GONE);
                // Picasso loads asynchronously and shows the app icon placeholder until the image
                // arrives or the request fails.
                Picasso.get().load(model.getImage_url()).placeholder(R.drawable.agriboloicon).into(holder.sentimage);
            } else if (model.getImage().equalsIgnoreCase("image")) {
                holder.mymessagetext.setVisibility(View.GONE);
                holder.sentimage.setVisibility(View.VISIBLE);
                holder.videolayoutsent.setVisibility(View.GONE);
                holder.audiolayoutsent.setVisibility(View.GONE);
                Picasso.get().load(model.getImage_url()).placeholder(R.drawable.agriboloicon).into(holder.sentimage);

            } else if (model.getImage().equalsIgnoreCase("video")) {
                holder.mymessagetext.setVisibility(View.GONE);
                holder.sentimage.setVisibility(View.GONE);
                holder.videolayoutsent.setVisibility(View.VISIBLE);
                holder.audiolayoutsent.setVisibility(View.GONE);
            } else if (model.getImage().equalsIgnoreCase("audio")) {
                holder.mymessagetext.setVisibility(View.GONE);
                holder.sentimage.setVisibility(View.GONE);
                holder.videolayoutsent.setVisibility(View.GONE);
                holder.audiolayoutsent.setVisibility(View.VISIBLE);
            } else {
                holder.mymessagetext.setVisibility(View.VISIBLE);
                holder.sentimage.setVisibility(View.GONE);
                holder.videolayoutsent.setVisibility(View.GONE);
                holder.audiolayoutsent.setVisibility(View.GONE);
                holder.mymessagetext.setText(model.getMessage());

            }
            // The filename stays empty when the URL does not contain the uid; the exists check
            // below then treats the file as missing.
            String filename = "";
            try {
                // Example: with uid u7 and URL media/u7/clip.mp4, split with limit 2 gives
                // [media/, /clip.mp4]. Removing slashes from the second part and prefixing type
                // and uid gives videou7clip.mp4, the same name downloadFilefronurl saves under.
                // split treats the uid as a regular expression, and the limit keeps any later
                // occurrence of the uid inside the second part.
                String[] splitString = model.getImage_url().split(model.getUid(), 2);
                filename = model.getImage() + model.getUid() + splitString[1].replace("/", "");

            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // Whether the derived file exists decides which icon of each media type's
            // delete/download pair is visible.
            if (!filename.isEmpty() && new File(SaveImage(), filename).exists()) {
                if (modelList.get(position).getImage().equalsIgnoreCase("audio")) {
                    holder.deleteaudiosent.setVisibility(View.VISIBLE);
                    holder.audiodownloadsent.setVisibility(View.GONE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("video")) {

                    holder.deletesent.setVisibility(View.VISIBLE);
                    holder.downloadsent.setVisibility(View.GONE);
                }
            } else {
                if (modelList.get(position).getImage().equalsIgnoreCase("yes")) {
                    holder.delete.setVisibility(View.GONE);
                    holder.download.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("image")) {
                    holder.delete.setVisibility(View.GONE);
                    holder.download.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("audio")) {
                    holder.deleteaudiosent.setVisibility(View.GONE);
                    holder.audiodownloadsent.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("video")) {

                    holder.deletesent.setVisibility(View.GONE);
                    holder.downloadsent.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.mymessage.setVisibility(View.GONE);
            holder.othermessage.setVisibility(View.VISIBLE);
            holder.sendername.setText(model.getDisplay_name());
            holder.time.setText(context.getResources().getString(R.string.time_ago, model.getAgo()));
            if (model.getImage().equalsIgnoreCase("yes")) {
                holder.message.setVisibility(View.GONE);
                holder.imagelayout.setVisibility(View.VISIBLE);
                holder.videolayout.setVisibility(View.GONE);
                holder.audiolayout.setVisibility(View.GONE);
                Picasso.get().load(model.getImage_url()).placeholder(R.drawable.agriboloicon).into(holder.receivedimage);
            } else if (model.getImage().equalsIgnoreCase("image")) {
                holder.message.setVisibility(View.GONE);
                holder.imagelayout.setVisibility(View.VISIBLE);
                holder.videolayout.setVisibility(View.GONE);
                holder.audiolayout.setVisibility(View.GONE);
                Picasso.get().load(model.getImage_url()).placeholder(R.drawable.agriboloicon).into(holder.receivedimage);
            } else if (model.getImage().equalsIgnoreCase("video")) {
                holder.message.setVisibility(View.GONE);
                holder.imagelayout.setVisibility(View.GONE);
                holder.videolayout.setVisibility(View.VISIBLE);
                holder.audiolayout.setVisibility(View.GONE);
            } else if (model.getImage().equalsIgnoreCase("audio")) {
                holder.message.setVisibility(View.GONE);
                holder.imagelayout.setVisibility(View.GONE);
                holder.videolayout.setVisibility(View.GONE);
                holder.audiolayout.setVisibility(View.VISIBLE);
            } else {
                holder.message.setVisibility(View.VISIBLE);
                holder.imagelayout.setVisibility(View.GONE);
                holder.videolayout.setVisibility(View.GONE);
                holder.audiolayout.setVisibility(View.GONE);
                holder.message.setText(model.getMessage());
            }
            // Same name derivation as the own-post branch, so a file saved from either side is
            // recognised by both.
            String filename = "";
            try {
                String[] splitString = model.getImage_url().split(model.getUid(), 2);
                filename = model.getImage() + model.getUid() + splitString[1].replace("/", "");

            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // Each of the four media types has its own case here, and each case toggles the
            // delete/download pair that belongs to the received card.
            if (!filename.isEmpty() && new File(SaveImage(), filename).exists()) {
                if (modelList.get(position).getImage().equalsIgnoreCase("yes")) {
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.download.setVisibility(View.GONE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("image")) {
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.download.setVisibility(View.GONE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("audio")) {
                    holder.deleteaudio.setVisibility(View.VISIBLE);
                    holder.audiodownload.setVisibility(View.GONE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("video")) {

                    holder.deletereceive.setVisibility(View.VISIBLE);
                    holder.downloadreceive.setVisibility(View.GONE);
                }
            } else {
                if (modelList.get(position).getImage().equalsIgnoreCase("yes")) {
                    holder.delete.setVisibility(View.GONE);
                    holder.download.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("image")) {
                    holder.delete.setVisibility(View.GONE);
                    holder.download.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("audio")) {
                    holder.deleteaudio.setVisibility(View.GONE);
                    holder.audiodownload.setVisibility(View.VISIBLE);
                } else if (modelList.get(position).getImage().equalsIgnoreCase("video")) {

                    holder.deletereceive.setVisibility(View.GONE);
                    holder.downloadreceive.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.videolayoutsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.receivedimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Every download-style listener runs the same steps. With write permission it downloads or
        // opens the post's file; without it, it only asks for the permission and does not retry
        // afterwards, so another tap is needed once the permission is granted.
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    // The listener reads modelList at the position captured when the row was
                    // bound, not at the holder's current adapter position.
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }

            }
        });
        // Audio and video download icons, the whole media layouts and the video views all reuse
        // the same body, so tapping the icon or the surrounding area has the same effect.
        holder.audiodownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.audiodownloadsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.downloadreceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });

        // For video and audio there is no in-app player here; a tap saves the file if needed and
        // hands it to openFile.
        holder.videolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.videolayoutsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.audiolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.audiolayoutsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.sentvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        holder.receivedvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }
            }
        });
        // Image taps also go through downloadFilefronurl, so viewing an image full size means
        // saving it to the app folder first and opening it with an external viewer.
        holder.sentimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }

            }
        });
        holder.receivedimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    downloadFilefronurl(modelList.get(position).getImage_url(), modelList.get(position).getUid(), modelList.get(position).getImage());

                } else {
                    permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                }

            }
        });
        // Unlike the bind code, the delete handlers do not catch ArrayIndexOutOfBoundsException,
        // so a URL without the uid throws here.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            // Removes the local copy behind the shared image icons, so the same handler serves
            // images in both cards.
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // The name is derived exactly as during binding, so the delete targets the same
                // file that chose the icons.
                String[] splitString = modelList.get(position).getImage_url().split(modelList.get(position).getUid(), 2);
                String filename = modelList.get(position).getImage() + modelList.get(position).getUid() + splitString[1].replace("/", "");

                Log.e("filename", filename);

                currentFile = new File(SaveImage(), filename);

                File file = new File(SaveImage(), filename);

                // Icons swap only when the file existed and File.delete returned true; if the
                // delete fails, the delete icon stays visible and nothing is reported.
                if (file.exists()) {
                    if (file.delete()) {
                        holder.delete.setVisibility(View.GONE);
                        holder.download.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete steps for the own-post audio file, swapping the sent audio delete/download
        // pair on success.
        holder.deleteaudiosent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                String[] splitString = modelList.get(position).getImage_url().split(modelList.get(position).getUid(), 2);
                String filename = modelList.get(position).getImage() + modelList.get(position).getUid() + splitString[1].replace("/", "");

                Log.e("filename", filename);

                currentFile = new File(SaveImage(), filename);

                File file = new File(SaveImage(), filename);

                if (file.exists()) {
                    if (file.delete()) {
                        holder.deleteaudiosent.setVisibility(View.GONE);
                        holder.audiodownloadsent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete steps for received audio, restoring the audiodownload icon on success.
        holder.deleteaudio.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                String[] splitString = modelList.get(position).getImage_url().split(modelList.get(position).getUid(), 2);
                String filename = modelList.get(position).getImage() + modelList.get(position).getUid() + splitString[1].replace("/", "");

                Log.e("filename", filename);

                currentFile = new File(SaveImage(), filename);

                File file = new File(SaveImage(), filename);

                if (file.exists()) {
                    if (file.delete()) {
                        holder.deleteaudio.setVisibility(View.GONE);
                        holder.audiodownload.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete steps for own-post video, restoring downloadsent on success.
        holder.deletesent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] splitString = modelList.get(position).getImage_url().split(modelList.get(position).getUid(), 2);
                String filename = modelList.get(position).getImage() + modelList.get(position).getUid() + splitString[1].replace("/", "");

                Log.e("filename", filename);

                currentFile = new File(SaveImage(), filename);

                File file = new File(SaveImage(), filename);

                if (file.exists()) {
                    if (file.delete()) {
                        holder.deletesent.setVisibility(View.GONE);
                        holder.downloadsent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete steps for received video, restoring downloadreceive on success.
        holder.deletereceive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                String[] splitString = modelList.get(position).getImage_url().split(modelList.get(position).getUid(), 2);
                String filename = modelList.get(position).getImage() + modelList.get(position).getUid() + splitString[1].replace("/", "");

                Log.e("filename", filename);

                currentFile = new File(SaveImage(), filename);

                File file = new File(SaveImage(), filename);

                if (file.exists()) {
                    if (file.delete()) {
                        holder.deletereceive.setVisibility(View.GONE);
                        holder.downloadreceive.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * One row per post; the count comes straight from the shared list, so an empty list shows no
     * rows.
     */
    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the views of both cards for one row. Both sets are looked up once here, and
     * onBindViewHolder hides one card and fills the other, so binding never searches the view tree
     * again.
     */
    @SuppressLint("NewApi")
    public class Viewholder extends RecyclerView.ViewHolder {
        CardView mymessage, othermessage;
        TextView sendername, time, message;
        TextView myname, mytime, mymessagetext;
        ImageView receivedimage, sentimage, download, delete;
        RelativeLayout imagelayout;

        ImageView receivedvideo, sentvideo, downloadsent, deletesent, downloadreceive, deletereceive;
        RelativeLayout videolayout, videolayoutsent;
        ImageView audiodownload, audiodownloadsent, deleteaudio, deleteaudiosent;
        RelativeLayout audiolayout, audiolayoutsent;


        @SuppressLint("NewApi")
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // mypost and otherpost are the two cards that onBindViewHolder shows and hides as a
            // pair.
            mymessage = itemView.findViewById(R.id.mypost);
            othermessage = itemView.findViewById(R.id.otherpost);
            sendername = itemView.findViewById(R.id.sendername);
            time = itemView.findViewById(R.id.time);
            message = itemView.findViewById(R.id.message);
            myname = itemView.findViewById(R.id.myname);
            mytime = itemView.findViewById(R.id.mytime);
            mymessagetext = itemView.findViewById(R.id.mymessage);
            receivedimage = itemView.findViewById(R.id.receicedimage);
            sentimage = itemView.findViewById(R.id.sentimage);
            // download and delete are a single image icon pair that both the own-post and received
            // branches toggle.
            download = itemView.findViewById(R.id.download);
            delete = itemView.findViewById(R.id.delete);
            imagelayout = itemView.findViewById(R.id.imagelayout);

            // Video and audio have separate delete/download pairs for the sent and received sides,
            // unlike the image icons above.
            receivedvideo = itemView.findViewById(R.id.receivedvideo);
            sentvideo = itemView.findViewById(R.id.sentvideo);
            downloadsent = itemView.findViewById(R.id.downloadsentvideo);
            deletesent = itemView.findViewById(R.id.deletesentvideo);
            downloadreceive = itemView.findViewById(R.id.downloadvideo);
            deletereceive = itemView.findViewById(R.id.deletevideo);
            videolayout = itemView.findViewById(R.id.videolayout);
            videolayoutsent = itemView.findViewById(R.id.videolayoutsent);
            audiodownload = itemView.findViewById(R.id.downloadaudio);
            audiodownloadsent = itemView.findViewById(R.id.downloadsentaudio);
            deleteaudio = itemView.findViewById(R.id.deleteaudio);
            deleteaudiosent = itemView.findViewById(R.id.deletesentaudio);
            audiolayout = itemView.findViewById(R.id.audiolayout);
            audiolayoutsent = itemView.findViewById(R.id.audiolayoutsent);
        }
    }


    // Folder named after the app on external storage, created if missing
    public String SaveImage() {

        // Each call repeats the existence check and returns an absolute path, so callers invoke it
        // before every File lookup without setup; the folder name comes from the app_name string
        // resource.
        String applicationName = context.getResources().getString(R.string.app_name);
        File filePath = new File(Environment.getExternalStorageDirectory(), applicationName);

        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return filePath.getAbsolutePath();
    }

    /**
     * The type string becomes the file name prefix, so the same URL posted under different types
     * maps to different local files.
     */
    @SuppressLint("NewApi")
    public void downloadFilefronurl(String urls, String uid, String image) {

        // Local name: type + uid + the part of the URL after the uid, without slashes
        String[] splitString = urls.split(uid, 2);
        // Throws ArrayIndexOutOfBoundsException when the uid is missing from the URL; callers do
        // not catch it.
        String filename = image + uid + splitString[1].replace("/", "");

        Log.e("filename", filename);

        // Stored in the field because the asynchronous callbacks below read currentFile rather
        // than a captured local.
        currentFile = new File(SaveImage(), filename);

        // An existing copy is opened straight away with a toast and no network request.
        if (currentFile.exists()) {
            Toast.makeText(context, context.getResources().getString(R.string.file_already_downloaded), Toast.LENGTH_LONG).show();
            openFile(currentFile);

        } else {

            Toast.makeText(context, context.getResources().getString(R.string.downloading_file), Toast.LENGTH_LONG).show();
            // AndroidNetworking writes into the SaveImage folder under the derived name; the
            // listeners are called later, after this method has returned.
            AndroidNetworking.download(urls, SaveImage(), filename)
                    .setTag("downloadImage")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                            if (totalBytes > 0) Log.e("downloading Progress", "" + bytesDownloaded / totalBytes);

                            // The dialog's message, style and cancelability are set again on every
                            // progress callback; the first callback is what makes the dialog
                            // appear.
                            mProgressDialog.setMessage(context.getResources().getString(R.string.downloading_file));
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            // Example: 512 of 2048 bytes gives 100 * 512 / 2048 = 25. The product
                            // is computed in long before the int cast, and the guard skips the
                            // update when the total is not known (zero or negative).
                            if (totalBytes > 0) mProgressDialog.setProgress((int) (100 * (bytesDownloaded) / totalBytes));

                            // The dialog is set non-cancelable, so it stays up until the download
                            // finishes or fails.
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();

                            // The file is opened from the progress callback when the byte counts
                            // match. If the total is unknown or never matches, onDownloadComplete
                            // dismisses the dialog and opens the file.
                            if (bytesDownloaded == totalBytes) {
                                // Dismissing here makes isShowing false, so onDownloadComplete
                                // skips its own open, and the file is opened once.
                                mProgressDialog.dismiss();
                                openFile(currentFile);

                            }

                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            Log.e("onDownloadComplete", "onDownloadComplete");
                            // If no progress callback ever showed the dialog, this check is false,
                            // so neither callback opens the file for that download.
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                                openFile(currentFile);
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // Errors are logged and shown; the dialog is closed if progress had
                            // started.
                            Log.e("error", "onError" + error.getMessage());
                            if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
                            // getErrorDetail goes through String.valueOf, so a null detail is
                            // shown as the text null, not thrown.
                            Toast.makeText(context, String.valueOf(error.getErrorDetail()), Toast.LENGTH_LONG).show();
                        }
                    });

        }


    }

    /**
     * Looks up a MIME type from the file name's extension (videou7clip.mp4 gives mp4, then
     * video/mp4) and sends an ACTION_VIEW intent with a FileProvider content URI and read access
     * granted, so another app can open the file.
     */
    public void openFile(File path) {

        String extension = MimeTypeMap.getFileExtensionFromUrl(path.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) mimeType = "/";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // SaveImage folder; otherwise getUriForFile throws IllegalArgumentException, which is not
        // caught here.
        Uri uri = FileProvider.getUriForFile(
                context,
                "com.jalvilio.fileprovider",
                path);
        intent.setDataAndType(uri, mimeType);
        // When no installed app handles the intent, the exception is only logged and the user sees
        // nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }

    }

    PermissionListener permissionforimage = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }

    };
}
