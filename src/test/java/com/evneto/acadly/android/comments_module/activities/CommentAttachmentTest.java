package com.evneto.acadly.android.comments_module.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** J74: a comment with a file or an image, posted from the attachment screen the chat opens for a picked file. */
@RunWith(RobolectricTestRunner.class)
public class CommentAttachmentTest {

    @Test
    public void postsCommentWithFile() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Share your notes", true);
        File notes = File.createTempFile("notes", ".pdf");
        byte[] content = "%PDF-1.4 lecture notes".getBytes();
        Files.write(notes.toPath(), content);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentAttachment.class)
                .putExtra("FILE", notes).putExtra("IMAGE", false).putExtra("CONTEXT", "discussions")
                .putExtra("CONTEXT_ID", id).putExtra("CLASS_TYPE", "preClass").putExtra("SUB_CONTEXT", "");
        CommentAttachment screen = Robolectric.buildActivity(CommentAttachment.class, open).setup().get();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        JsonObject details = d.comments("discussions", id).get(0).getAsJsonObject("details");
        assertEquals("1", details.get("hasAttachment").getAsString());
        assertEquals("file", details.get("attachmentType").getAsString());
        String name = details.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString();
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(d.s.server.url() + "/uploads/comments/" + name).build()).execute()) {
            assertArrayEquals(content, stored.body().bytes());
        }
        until("the screen closed with the posted comment", () -> screen.isFinishing() && shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    }

    /** J74: a student reaches a discussion's comments from the launcher and posts an image picked from the gallery. */
    @Test
    public void postsCommentWithGalleryImage() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Draw the circuit", true);
        RecyclerView rows = FromLauncher.classPage(d.s.course, "Lecture 1").findViewById(R.id.rvPreClass);
        until("the discussion row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        FromLauncher.opened(StuDiscussionPageActivity.class).findViewById(R.id.vChatIcon).performClick();
        ChatActivity chat = FromLauncher.opened(ChatActivity.class);
        chat.findViewById(R.id.ivImageAction).performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(Files.createTempDirectory("gallery").toFile(), "circuit.png");
        byte[] content = "PNG circuit drawing".getBytes();
        Files.write(picture.toPath(), content);
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        CommentAttachment screen = FromLauncher.opened(CommentAttachment.class);
        shadowOf(screen).clickMenuItem(R.id.done_action);
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        JsonObject details = d.comments("discussions", id).get(0).getAsJsonObject("details");
        assertEquals("image", details.get("attachmentType").getAsString());
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(details.get("imageUrl").getAsString()).build()).execute()) {
            assertArrayEquals(content, stored.body().bytes());
        }
    }
}
