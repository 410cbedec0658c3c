/*
 * Collects the user's choice of file and uploads it with the user's id and language. The preview
 * fields, fileUri, the picker listener and the putFile and send helpers are all inherited from
 * AttachFileActivity. onCreate binds the preview views, and sendFile fills the parameter map
 * before handing it to send.
 */
package com.jalvilio;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.jalvilio.CustomDialog.Select_image_video;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a file to the Chaupal group: ChopalActivity's attach button opens it, the file is chosen
 * through Select_image_video, and a sent file (Base64 in the JSON body) ends the screen with
 * RESULT_OK so the group's list reloads. It does not override attachBaseContext.
 */
public class Choupaladd extends AttachFileActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choupaladd);
        // These inherited preview fields are assigned after setContentView, because findViewById
        // can only find views once the layout is set.
        attachimage = findViewById(R.id.attachimage);
        attachname = findViewById(R.id.attachname);
        findViewById(R.id.nback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Button attach = findViewById(R.id.attach);
        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Select_image_video(Choupaladd.this, listener).show();
            }
        });
        Button send = findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null fileUri means no file has been chosen yet, so the send is refused before
                // any network check.
                if (fileUri == null) {
                    Toast.makeText(Choupaladd.this, getResources().getString(R.string.please_attach_file), Toast.LENGTH_SHORT).show();
                } else if (NetworkUtils.isNetworkConnected(Choupaladd.this)) {
                    sendFile();
                } else {
                    Toast.makeText(Choupaladd.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The picker opens as soon as the screen is entered, and the attach button reopens it to
        // change the choice.
        new Select_image_video(this, listener).show();
    }

    /**
     * Builds the request parameters and sends them to the sendchopalmessage URL. The outcome comes
     * through the Runnable, not a return value.
     */
    public void sendFile() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", new LocalData().getId(this));
        params.put("lang", new LocalData().getlang(this));
        // putFile gets the same map, and when it returns false nothing is sent.
        if (!putFile(params)) {
            return;
        }
        send(new Serverlurl().sendchopalmessage, params, new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
