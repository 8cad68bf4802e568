/*
 * Posts comments with attachments end to end: a student session creates a discussion on the stub
 * server, the chat is opened from the discussion page, the pick the chat starts is answered with a
 * temporary file, and the attachment screen's done menu item posts the comment. Each test then
 * reads the stored comment from the server and downloads the uploaded bytes to compare them with
 * what was written. The file test goes through the attachment control and fetches from
 * /uploads/comments by the stored name; the image test goes through the image control, checks it
 * asks for content, and fetches from the comment's imageUrl.
 */
package com.evneto.acadly.android.comments_module.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** A comment with a file or an image, posted from the attachment screen the chat opens for a picked file. */
@RunWith(RobolectricTestRunner.class)
public class CommentAttachmentTest {

    /** The discussion's chat, opened from its page, the page reached from the launcher through the class page's row. */
    private static ChatActivity openChat(DiscussionTestSession d) {
        d.openRow(R.id.rvPreClass, StuDiscussionPageActivity.class).findViewById(R.id.vChatIcon).performClick();
        // Waits for the chat the icon started, so callers get the live activity rather than just
        // its intent.
        return FromLauncher.opened(ChatActivity.class);
    }

    /** A student picks a file with the chat's attachment control and posts it from the attachment screen. */
    @Test
    public void postsCommentWithFile() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Share your notes", true);
        ChatActivity chat = openChat(d);
        chat.findViewById(R.id.ivAttachmentAction).performClick();
        // No real picker runs: the intent comes from Robolectric's record of activities started
        // for a result, so the control must be clicked first or there is nothing to answer.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // A fresh temp directory each run lets the file keep a fixed name without meeting one left
        // by an earlier run.
        File notes = new File(Files.createTempDirectory("files").toFile(), "notes.pdf");
        byte[] content = "%PDF-1.4 lecture notes".getBytes();
        Files.write(notes.toPath(), content);
        // Answering RESULT_OK with a file URI plays the user's pick; this is what makes the chat
        // open the attachment screen.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        CommentAttachment screen = FromLauncher.opened(CommentAttachment.class);
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // Upload and post run off the main thread, so the server is polled instead of checked
        // once.
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        JsonObject details = d.comments("discussions", id).get(0).getAsJsonObject("details");
        assertEquals("1", details.get("hasAttachment").getAsString());
        assertEquals("file", details.get("attachmentType").getAsString());
        String name = details.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString();
        // The attachment's stored name is the key the stub server serves uploads under; equal
        // bytes show the file went up whole.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(d.s.server.url() + "/uploads/comments/" + name).build()).execute()) {
            assertArrayEquals(content, stored.body().bytes());
        }
        // The screen finishes with RESULT_OK only after the post, so both are awaited together.
        until("the screen closed with the posted comment", () -> screen.isFinishing() && shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    }

    /** A student reaches a discussion's comments from the launcher and posts an image picked from the gallery. */
    @Test
    public void postsCommentWithGalleryImage() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Draw the circuit", true);
        ChatActivity chat = openChat(d);
        chat.findViewById(R.id.ivImageAction).performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The image control must ask for content with ACTION_GET_CONTENT; the action is checked
        // before the result is fed back.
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
        // Images are fetched from the absolute imageUrl the comment stores, unlike files, whose
        // URL is built from the server root and the name.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(details.get("imageUrl").getAsString()).build()).execute()) {
            assertArrayEquals(content, stored.body().bytes());
        }
    }
}
