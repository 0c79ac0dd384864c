/*
 * Keeps its own back stack of Robolectric controllers and moves activities through pause, stop,
 * restart, resume and destroy itself, where Android would let the system do this. Each user action
 * ends in settle. Settle idles the main looper and routes newly started intents: in-app ones open
 * on the stack, ones expecting a result wait in pending until pickImage, signInAt or back answers
 * them, and the rest are only recorded. It then closes finishing activities and repeats until the
 * looper, web pages, background tasks and network calls are quiet.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.dorbevik.waffle.WaffleApplication;
import cn.dorbevik.waffle.util.FileUtil;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Stand-in for the phone's screen (there is no device here): it runs the app's activities in
 * Robolectric as Android would (started activities open on top, results return to their caller,
 * network replies are waited for), prints what is on screen and acts on it as a finger would.
 */
public class Screen {

    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        int requestCode;
    }

    private static final Set<OkHttpClient> clients = new HashSet<>();
    /** Background tasks handed out and not yet done, counted from the hand-over on. */
    private static final AtomicInteger backgroundTasks = new AtomicInteger();

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private Intent lastOutside;
    private IntentForResult pending;
    private Entry pendingCaller;
    private int toastsSeen;
    private final Map<String, String> hosts = new HashMap<>();
    private final Map<WebView, String> loadedUrls = new HashMap<>();
    private final Map<WebView, String> pages = new HashMap<>();

    /** Like the phone's hosts file: requests to host go to the server at address (http://IP:PORT/). */
    public Screen mapHost(String host, String address) {
        hosts.put(host, address);
        return this;
    }

    /** Opens the manifest's launcher, as tapping the app's icon does. The user allows storage. */
    public Screen launch() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every AsyncTask, even one given its own executor, runs one at a time on the serial
        // executor and is counted until it is done, so networkBusy can keep settle waiting.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            backgroundTasks.incrementAndGet();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    backgroundTasks.decrementAndGet();
                }
            });
        });
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    /** The last intent that left the app without waiting for an answer. */
    public Intent lastOutside() {
        return lastOutside;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /** Lets the phone's clock run on by the given seconds. */
    public void waitFor(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        settle();
        // work on other threads (image decoding, downloads) runs on in real time meanwhile
        try {
            // Other threads get at most half a second of real time however long the wait, unlike a
            // phone: waitFor(2) moves the looper clock by 2000 ms but sleeps only 500 ms.
            Thread.sleep(Math.min((long) (seconds * 1000), 500));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        settle();
    }

    /** Taps the view: the nearest one that takes taps, or else the list row it is in. */
    public void tap(String target) {
        View view = find(target);
        View clickable = view;
        // No touch events are sent, unlike a finger: the climb stops at the first clickable
        // ancestor or at a list row, and the row gets an item click; if nothing takes taps, the
        // found view itself gets performClick.
        while (!clickable.isClickable() && clickable.getParent() instanceof View
                && !(clickable.getParent() instanceof AdapterView)) {
            clickable = (View) clickable.getParent();
        }
        if (!clickable.isClickable() && clickable.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) clickable.getParent();
            int position = list.getPositionForView(clickable);
            list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
        } else {
            (clickable.isClickable() ? clickable : view).performClick();
        }
        settle();
    }

    /** Presses the view long, as a finger does: down, held past the long-press time, up. */
    public void press(String target) {
        View view = find(target);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Pulls the first refreshable list on screen down, as a finger does to reload it. */
    public void pullToRefresh() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) firstOf(root(), SwipeRefreshLayout.class);
        try {
            // Starts the refresh by calling the listener read from the private mListener field,
            // with no drag gesture; setRefreshing(true) is called first because it only shows the
            // spinner and does not notify the listener.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** A push notification that the user taps, as the push service delivers it to the app. */
    public void tapPush(String actionType, String actionContent) {
        // The push is built here and broadcast straight to the app's own package with clicked set,
        // so no push service takes part; a fresh nanoTime serves as its id.
        MiPushMessage message = new MiPushMessage(String.valueOf(System.nanoTime()), null, actionType, null);
        message.getExtra().put("action_type", actionType);
        if (actionContent != null) {
            message.getExtra().put("action_content", actionContent);
        }
        app.sendBroadcast(new Intent(PushMessageReceiver.MESSAGE_ARRIVED).setPackage(app.getPackageName())
                .putExtra("message", message).putExtra("clicked", true));
        settle();
    }

    /** Scrolls row n of the first list on screen (or of the list with this id) into view. */
    public void scroll(String listId, int row) {
        View list = listId == null ? firstList(root()) : find(listId);
        if (list instanceof AdapterView) {
            ((AdapterView<?>) list).setSelection(row);
        } else {
            ((RecyclerView) list).scrollToPosition(row);
        }
        settle();
    }

    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is not a text field");
        }
        ((EditText) view).setText(text);
        settle();
    }

    /** Taps row n of the first list on screen (or of the list with the given id). */
    public void pick(String listId, int row) {
        View root = root();
        View list = listId == null ? firstList(root) : find(listId);
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View child = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
            if (child == null) {
                child = adapterView.getAdapter().getView(row, null, adapterView);
            }
            adapterView.performItemClick(child, row, adapterView.getAdapter().getItemId(row));
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).findViewHolderForAdapterPosition(row).itemView.performClick();
        } else {
            throw new IllegalArgumentException("no list on screen");
        }
        settle();
    }

    /** Follows the link with this text on the web page on screen, or taps it in a text on screen. */
    public void link(String text) {
        WebView webView = (WebView) firstOf(root(), WebView.class);
        String href = webView == null ? null : links(pages.get(webView)).get(text);
        if (href == null) {
            if (!tapTextLink(root(), text)) {
                throw new IllegalArgumentException("no link " + text + " on screen");
            }
            settle();
            return;
        }
        if (!shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, href)) {
            webView.loadUrl(href);
        }
        settle();
    }

    /** Taps the link with this text in a visible text view, as a finger on its words does. */
    private static boolean tapTextLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapTextLink(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The page's links: text to address. */
    private static Map<String, String> links(String page) {
        Map<String, String> links = new LinkedHashMap<>();
        // Links come from a regex over the raw HTML, unlike a browser: only anchors written
        // exactly as <a href="...">text</a> count, a later link with the same text replaces an
        // earlier one, and &amp; in an address becomes &.
        Matcher link = Pattern.compile("<a href=\"(.*?)\">(.*?)</a>").matcher(page == null ? "" : page);
        while (link.find()) {
            links.put(link.group(2), link.group(1).replace("&amp;", "&"));
        }
        return links;
    }

    /** Loads the pages the web views were asked to load, as the phone's browser engine would. */
    private boolean loadPages() {
        // Only the first visible WebView of the top activity is served, once for each new URL: its
        // HTML is fetched and the success callbacks fire, but nothing is rendered and no script
        // runs.
        View web = top() == null ? null : firstOf(top().getWindow().getDecorView(), WebView.class);
        if (web == null) {
            return false;
        }
        WebView webView = (WebView) web;
        String url = shadowOf(webView).getLastLoadedUrl();
        if (url == null || url.equals(loadedUrls.get(webView))) {
            return false;
        }
        loadedUrls.put(webView, url);
        pages.put(webView, fetch(url, shadowOf(webView).getLastAdditionalHttpHeaders()));
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        return true;
    }

    private String fetch(String url, Map<String, String> headers) {
        try {
            Uri uri = Uri.parse(url);
            String address = hosts.get(uri.getHost());
            URL target = new URL(address == null ? url : address + url.substring(url.indexOf('/', 8) + 1));
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(2000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(FileUtil.readStream(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // A failed fetch yields a page whose title names the URL, and loadPages still fires
            // the success callbacks, unlike a browser, which reports a load error.
            return "<title>not reachable: " + url + "</title>";
        }
    }

    private static View firstOf(View view, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void back() {
        Dialog dialog = dialog();
        // An outside app that is still waiting is cancelled first with RESULT_CANCELED, so back
        // reaches no dialog or activity while it waits.
        if (pending != null) {
            answer(Activity.RESULT_CANCELED, null);
            return;
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Hands a picked image file to the activity waiting for the picker. */
    public void pickImage(File file) {
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Signs in at the social app the activity is waiting for, as the account named uid. */
    public void signInAt(String uid) {
        answer(Activity.RESULT_OK, new Intent().putExtra("uid", uid));
    }

    /** Returns from the app outside, which the activity waits for, with this result. */
    private void answer(int resultCode, Intent data) {
        if (pending == null) {
            throw new IllegalStateException("no activity is waiting for another app");
        }
        IntentForResult request = pending;
        pending = null;
        shadowOf(pendingCaller.activity).receiveResult(request.intent, resultCode, data);
        settle();
    }

    /** Saves what the screen shows, once its animations have ended, as a PNG. */
    public void shot(File file) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What is on screen: the activity, its visible views, an open dialog and new toasts. */
    public String print() {
        StringBuilder out = new StringBuilder();
        if (top() == null) {
            return "(the app is closed)\n";
        }
        out.append("== ").append(top().getClass().getSimpleName()).append('\n');
        describe(top().findViewById(android.R.id.content), "  ", out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            describe(dialog.findViewById(android.R.id.content), "  ", out);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.append("toast: ").append(texts(toasts.get(toastsSeen).getView())).append('\n');
        }
        for (String intent : outside) {
            out.append("opened outside the app: ").append(intent).append('\n');
        }
        outside.clear();
        if (pending != null) {
            out.append("waiting for another app: ").append(pending.intent.toUri(0))
                    .append(isImagePicker(pending.intent) ? " (image FILE, or back)\n" : " (sns NAME, or back)\n");
        }
        return out.toString();
    }

    private void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        boolean shown = id != null || view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof EditText;
        String childIndent = indent;
        if (shown) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.length() > 0) {
                    out.append(" \"").append(text.getText()).append('"');
                } else if (text.getHint() != null) {
                    out.append(" hint \"").append(text.getHint()).append('"');
                }
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            out.append('\n');
            childIndent = indent + "  ";
        }
        if (view instanceof WebView) {
            String page = pages.get(view);
            out.append(childIndent).append("page ").append(loadedUrls.get(view)).append('\n');
            Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(page == null ? "" : page);
            if (title.find()) {
                out.append(childIndent).append("title: ").append(title.group(1)).append('\n');
            }
            for (String link : links(page).keySet()) {
                out.append(childIndent).append("link: ").append(link).append('\n');
            }
        } else if (view instanceof AdapterView || view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            int first = view instanceof AdapterView ? ((AdapterView<?>) view).getFirstVisiblePosition() : 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.getVisibility() == View.VISIBLE) {
                    out.append(childIndent).append("row ").append(first + i).append(": ").append(texts(row)).append('\n');
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), childIndent, out);
            }
        }
    }

    /** The texts shown inside a view, joined with " | ". */
    private static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join(" | ", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The dialog open over the top activity. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == top() ? dialog : null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The visible view with this id name, or else with this text, one that takes taps first. */
    public View find(String target) {
        View found = find(root(), target, true);
        if (found == null) {
            found = find(root(), target, false);
        }
        if (found != null && !takesTaps(found)) {
            View tappable = findTappable(root(), target);
            found = tappable != null ? tappable : found;
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing on screen is called " + target);
        }
        return found;
    }

    private View find(View view, String target, boolean byId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (byId ? target.equals(idName(view))
                : view instanceof TextView && target.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), target, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean takesTaps(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return true;
            }
        }
        return false;
    }

    private View findTappable(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && target.equalsIgnoreCase(((TextView) view).getText().toString()) && takesTaps(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTappable(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View firstList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry entry = new Entry();
        entry.intent = intent;
        entry.requestCode = requestCode;
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.controller.pause();
        }
        entry.controller = Robolectric.buildActivity(type, intent);
        entry.activity = entry.controller.get();
        stack.add(entry);
        entry.controller.setup();
        if (below != null && !below.activity.isFinishing()) {
            below.controller.stop();
        }
    }

    /** Runs the app until nothing is left to do: the main thread idle and no request in flight. */
    public void settle() {
        // After 30 seconds of real time settle simply returns, so a call that never finishes
        // leaves the screen as it is instead of raising an error.
        long deadline = System.currentTimeMillis() + 30_000;
        boolean busy = true;
        while (busy && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            busy = false;
            IntentForResult started;
            while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
                busy = true;
                shadowOf(app).clearNextStartedActivities();
                // Other apps are never launched: an intent outside the package with a request code
                // of 0 or more waits in pending for an answer, and one started without a result is
                // only recorded for print and lastOutside.
                if (started.intent.getComponent() != null
                        && started.intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(started.intent, started.requestCode);
                } else if (started.requestCode >= 0) {
                    pending = started;
                    pendingCaller = stack.get(stack.size() - 1);
                } else {
                    lastOutside = started.intent;
                    outside.add(started.intent.toUri(0));
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (entry.activity.isFinishing()) {
                    busy = true;
                    close(i);
                }
            }
            busy |= loadPages() || networkBusy() || !shadowOf(Looper.getMainLooper()).isIdle();
            if (!busy) {
                // work handed to other threads (a payment, a download) posts back shortly
                sleep();
                busy = !shadowOf(Looper.getMainLooper()).isIdle();
            }
            if (busy) {
                sleep();
            }
        }
    }

    private void close(int index) {
        Entry entry = stack.remove(index);
        boolean wasTop = index == stack.size();
        if (wasTop) {
            entry.controller.pause();
        }
        if (wasTop && !stack.isEmpty()) {
            Entry caller = stack.get(stack.size() - 1);
            if (entry.requestCode >= 0) {
                shadowOf(caller.activity).receiveResult(entry.intent,
                        shadowOf(entry.activity).getResultCode(), shadowOf(entry.activity).getResultIntent());
            }
            caller.controller.restart().resume();
        }
        entry.controller.stop().destroy();
    }

    private static boolean isImagePicker(Intent intent) {
        Intent target = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        return target != null && target.getType() != null && target.getType().startsWith("image/")
                && (Intent.ACTION_GET_CONTENT.equals(target.getAction()) || Intent.ACTION_PICK.equals(target.getAction()));
    }

    /**
     * Whether a background task runs, or a request is in flight on any client the app has made:
     * its API services keep the client they were made with, also after the app restarts.
     */
    private static boolean networkBusy() {
        if (backgroundTasks.get() > 0) {
            return true;
        }
        clients.add((OkHttpClient) WaffleApplication.getInstance().getRetrofit().callFactory());
        for (OkHttpClient client : clients) {
            Dispatcher dispatcher = client.dispatcher();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
