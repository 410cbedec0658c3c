/*
 * Shared helpers for the community tests, built on ServerTest's server and sign-in. call() acts as
 * another user's app: it posts key/value pairs as a JSON body to an api action and parses the JSON
 * reply. neighbour() clones the seeded user "1" into new users. file() and pick() feed a chosen
 * file back through the picker dialog. row() reads a bound RecyclerView row, or null while it is
 * not bound.
 */
package com.jalvilio.community;

import static android.app.Activity.RESULT_OK;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilio.R;
import com.jalvilio.ServerTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

/** Community screens against the stand-in server, with other farmers using it meanwhile. */
abstract class CommunityTest extends ServerTest {

    /** A call another farmer's app makes: the pairs travel in the JSON body. */
    JsonObject call(String action, String... pairs) throws IOException {
        JsonObject body = new JsonObject();
        // Pairs are read as key, value, key, value. An odd count throws at pairs[i + 1] on the
        // last key.
        for (int i = 0; i < pairs.length; i += 2) body.addProperty(pairs[i], pairs[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api?action=" + action).openConnection();
        // Enabling output lets the connection send a body, so the request goes out as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(UTF_8));
        }
        // getInputStream throws on an error status, so a failed server call fails the test instead
        // of returning JSON.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }

    static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** Another farmer, signed up like the known one but with this id, name and tehsil. */
    void neighbour(String id, String name, String tehsil) {
        // A deep copy, so the edits below leave user "1"'s object unchanged. The neighbour keeps
        // every other field, including the place.
        JsonObject u = server.users.get("1").deepCopy();
        u.addProperty("ID", id);
        // The mobile number is built from the id, so each neighbour gets a distinct number, e.g.
        // id "2" gives "9000000002".
        u.addProperty("mobile", "900000000" + id);
        u.addProperty("display_name", name);
        u.addProperty("tehsil", tehsil);
        server.users.add(u);
    }

    /** A file on the phone, as a picker hands it back. */
    static Uri file(String name, byte[] bytes) throws IOException {
        // Written to the cache directory under the given name; a second call with the same name
        // overwrites the first.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return Uri.fromFile(f);
    }

    /** In the open Select_image_video dialog: the kind tile, then "from files", then the file picked. */
    static void pick(Activity a, int kind, Uri file) {
        ShadowDialog.getLatestDialog().findViewById(kind).performClick();
        // The latest dialog is looked up again, which finds the right one whether the kind tile
        // kept the same dialog or opened another.
        ShadowDialog.getLatestDialog().findViewById(R.id.file).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picked file travels as the result intent's data Uri, as a system picker returns it.
        shadowOf(a).receiveResult(picker, RESULT_OK, new Intent().setData(file));
    }

    static View row(Activity a, int list, int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position);
        // Null while the position is not bound (not loaded yet, or off screen). Callers poll on
        // this.
        return h == null ? null : h.itemView;
    }
}
