/*
 * Lets the user ask the experts a question. Submit checks that the text is not empty, then that
 * the device is online, and only then calls askQuestion. The attach button opens
 * Select_image_video with the inherited listener. The pick comes back through
 * AttachFileActivity.onActivityResult, which sets fileUri and updates the preview views.
 */
package com.jalvilio;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.Select_image_video;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.AskexpertBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a question for the experts, optionally with an image, audio or video file chosen through
 * Select_image_video, and sends it (the file Base64 in the JSON body) to askquestion.
 */
public class AskExpert extends AttachFileActivity {
    AskexpertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.askexpert);
        // The parent's onActivityResult writes to these two views, so they are wired from the
        // binding right after the layout is set and before any pick can return.
        attachimage = binding.attachimage;
        attachname = binding.attachname;
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Select_image_video(AskExpert.this, listener).show();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank question is refused first and focus moves to the box, so an offline user
                // still sees the missing-text error before the network toast.
                if (binding.question.getText().toString().trim().isEmpty()) {
                    binding.question.setError(getResources().getString(R.string.please_enter_question));
                    binding.question.requestFocus();
                } else if (NetworkUtils.isNetworkConnected(AskExpert.this)) {
                    askQuestion();
                } else {
                    Toast.makeText(AskExpert.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void askQuestion() {
        Map<String, String> params = new HashMap<>();
        // user_id and lang come from LocalData and go with every question.
        params.put("user_id", new LocalData().getId(this));
        params.put("lang", new LocalData().getlang(this));
        params.put("title", binding.question.getText().toString().trim());
        // Without an attachment the question is sent as text only. If a file is attached but
        // cannot be read, putFile has already shown a toast and nothing is sent.
        if (fileUri != null && !putFile(params)) {
            return;
        }
        // On a true status the user sees a confirmation and the screen closes. Failures keep the
        // screen open and are shown by send.
        send(new Serverlurl().askquestion, params, new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AskExpert.this, getResources().getString(R.string.question_sent), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
