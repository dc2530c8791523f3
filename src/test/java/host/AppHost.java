package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * The host's part of the start command (scripts/start.sh): Robolectric is the phone. It starts the
 * back end's stand-in (stubs/backend), boots the app from its manifest (Application class, launcher activity), then takes a person's steps, one a
 * line, from the file named by -Dsteps or from standard input, and prints what the screen shows.
 * Not a test: its name keeps Surefire from running it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppHost.HostApp.class)
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private ShadowActivity.IntentForResult outside;
    /** The app's activities started for a result: their caller and the intent that started them. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private Activity outsideCaller;
    /** Where the app's databases are kept between runs (setting kept DIR), or null. */
    private static File kept;
    /** The page each web view has finished loading. */
    private final Map<WebView, String> loaded = new HashMap<>();
    /** The network the phone had before `setting network off`. */
    private static android.net.NetworkInfo network;
    /** Whether the Home key has put the app in the background. */
    private boolean away;
    /** The steps, and the first one after the settings that HostApp makes before the app starts. */
    private static BufferedReader lines;
    private static String first;

    /** The app (TestMainApp, as the tests run it): the settings steps before all others are made before it starts. */
    public static class HostApp extends com.app.shanjiang.main.TestMainApp {
        @Override
        public void onCreate() {
            try {
                String steps = System.getProperty("steps");
                lines = new BufferedReader(steps == null || steps.isEmpty() ? new InputStreamReader(System.in) : new FileReader(steps));
                for (String line; (first = lines.readLine()) != null && (line = first.trim()).matches("|#.*|setting .*"); ) {
                    if (!line.startsWith("setting ")) continue;
                    System.out.println("> " + line);
                    try {
                        setting(line.substring(8));
                    } catch (Exception e) {
                        System.out.println("! " + e);
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            super.onCreate();
        }
    }

    /** The back end's stand-in runs before the app's first requests. */
    @BeforeClass
    public static void startBackEnd() throws Exception {
        backend.BackendServer.start();
    }

    @Test
    public void run() throws Exception {
        boolean started = false;
        for (String line = first; line != null; line = lines.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Settings steps before all others were made by HostApp before the app started; an open
            // step first starts the app with its intent, as a tapped notification or link does.
            if (!started) started = line.startsWith("open ") || start();
            System.out.println("> " + line);
            try {
                step(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            settle(0);
        }
        if (!started) start();
        if (kept != null) copy(dbFolder(), kept);
    }

    /** The folder of the app's databases. */
    private static File dbFolder() {
        return RuntimeEnvironment.getApplication().getDatabasePath("x").getParentFile();
    }

    private static void copy(File from, File to) throws java.io.IOException {
        File[] files = from.listFiles();
        to.mkdirs();
        for (File f : files == null ? new File[0] : files) {
            java.nio.file.Files.copy(f.toPath(), new File(to, f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private boolean start() throws Exception {
        launch(launcher());
        settle(1);
        return true;
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        if (away && !w[0].matches("wait|home")) {
            // Back to the app from the phone's home screen.
            stack.peek().restart().resume();
            away = false;
        }
        switch (w[0]) {
            case "show": show(); break;
            case "tap": click(find(arg), false); break;
            case "longtap": click(find(arg), true); break;
            case "scroll": scroll(find(arg), 0.9f, 0.1f); break;
            case "pull": scroll(find(arg), 0.1f, 0.9f); break;
            case "type": {
                String[] a = arg.split("\\s+", 2);
                ((EditText) find(a[0])).setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "back": back(); break;
            case "home": {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
                stack.peek().pause().stop();
                away = true;
                break;
            }
            case "open": open(arg); break;
            case "link": link(arg); break;
            case "result": result(arg); break;
            case "wait": settle(arg.isEmpty() ? 3 : Double.parseDouble(arg)); break;
            case "picture": picture(arg.isEmpty() ? "screen.png" : arg); break;
            case "setting": setting(arg); break;
            default: System.out.println("! steps: show, tap X, longtap X, scroll X, pull X, type ID TEXT, back, home, open CLASS [k=v|k:TYPE={json} ...], link URL, result ok FILE|cancel, wait [SECONDS], picture FILE, setting notifications off|on, setting maker NAME, setting stored PREFS key=value ..., setting kept DIR, setting network off|on");
        }
    }

    private Class<? extends Activity> launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        return activityClass(found.get(0).activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void launch(Class<? extends Activity> cls) {
        launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts an activity as the phone does: by its launch mode a running instance may get the intent instead. */
    private void launch(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> same = running(cls, intent);
        if (same == null) {
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } else if (same == stack.peek()) {
            same.pause().newIntent(intent).resume();
        } else {
            // singleTask: the activities above it finish (follow() closes them and resumes it).
            for (ActivityController<? extends Activity> c : stack) {
                if (c == same) break;
                c.get().finish();
            }
            same.newIntent(intent);
        }
    }

    /** The instance that gets the intent (onNewIntent): singleTask's anywhere in the stack, singleTop's on top; else null. */
    private ActivityController<? extends Activity> running(Class<? extends Activity> cls, Intent intent) {
        ActivityInfo info = resolve(intent);
        int mode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.launchMode;
        boolean task = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean top = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == cls && !c.get().isFinishing() && (task || top && c == stack.peek())) return c;
        }
        return null;
    }

    /** Runs the main looper for the given seconds of clock time and of real time, then until replies stop coming. */
    private void settle(double seconds) throws Exception {
        Looper looper = Looper.getMainLooper();
        long begin = System.currentTimeMillis();
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(looper).idleFor(Duration.ofMillis(100));
            follow();
            // Real time passes as well, for the app's timers (MainApp's countdown tick).
            Thread.sleep(Math.max(10, begin + ms + 100 - System.currentTimeMillis()));
        }
        long quiet = System.currentTimeMillis();
        long end = quiet + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 800) {
            if (!shadowOf(looper).isIdle()) {
                shadowOf(looper).idle();
                quiet = System.currentTimeMillis();
            }
            if (follow()) quiet = System.currentTimeMillis();
            Thread.sleep(20);
        }
    }

    /** Starts the activities the app asked for and closes the finished ones. */
    private boolean follow() throws Exception {
        boolean changed = false;
        Activity top = top();
        while (top != null) {
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next == null) break;
            changed = true;
            ActivityInfo info = resolve(next.intent);
            if (info != null && info.packageName.equals(top.getPackageName())) {
                Activity caller = top;
                launch(activityClass(info.name), next.intent);
                if (next.requestCode >= 0 && top() != caller) callers.put(top(), new Object[] {caller, next.intent});
            } else if (next.requestCode >= 0) {
                outside = next;
                outsideCaller = top;
                System.out.println("[outside activity for result " + next.requestCode + "] " + next.intent);
            } else {
                System.out.println("[outside activity] " + next.intent);
            }
            top = top();
        }
        while (top != null && top.isFinishing()) {
            changed = true;
            Activity done = stack.pop().pause().stop().destroy().get();
            if (stack.isEmpty()) {
                System.out.println("[app closed]");
                return true;
            }
            // As on a phone, the caller of an activity started for a result gets it once started again.
            Object[] call = callers.remove(done);
            stack.peek().restart();
            if (call != null) shadowOf((Activity) call[0]).receiveResult((Intent) call[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            stack.peek().resume();
            top = top();
        }
        // As on a phone, a started service runs, and a page given to a web view finishes loading into its history.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; changed = true) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
        }
        WebView web = top == null ? null : findWebView(top.getWindow().getDecorView());
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (url != null && url.startsWith("http") && !url.equals(loaded.put(web, url))) {
            shadowOf(web).pushEntryToHistory(url);
            shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            changed = true;
        }
        return changed;
    }

    private ActivityInfo resolve(Intent intent) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName c = intent.getComponent();
        try {
            if (c != null) return pm.getActivityInfo(c, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ResolveInfo r = pm.resolveActivity(intent, 0);
        return r == null ? null : r.activityInfo;
    }

    /** The open dialogs on the screen (none of an activity below the top one), the topmost (the last shown) first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        List<Dialog> open = new ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context owner = d.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && (!(owner instanceof Activity) || owner == top()) && !open.contains(d)) open.add(d);
        }
        return open;
    }

    /** The open popup windows (a sort popup), the topmost first. */
    @SuppressWarnings("unchecked")
    private List<View> popups() {
        List<View> open = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : (List<View>) views.get(global)) {
                if (v.getClass().getName().endsWith("PopupDecorView") && v.isShown()) open.add(0, v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return open;
    }

    private Dialog dialog() {
        List<Dialog> open = dialogs();
        return open.isEmpty() ? null : open.get(0);
    }

    private void show() {
        Activity a = top();
        System.out.println("activity: " + (a == null ? "none" : a.getClass().getName()));
        if (a != null) print(a.getWindow().getDecorView(), "  ");
        for (Dialog d : dialogs()) {
            System.out.println("dialog: " + d.getClass().getName());
            print(d.getWindow().getDecorView(), "  ");
        }
        for (View p : popups()) {
            System.out.println("popup:");
            print(p, "  ");
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private void print(View v, String indent) {
        if (!v.isShown()) return;
        StringBuilder s = new StringBuilder();
        String id = idName(v);
        if (id != null) s.append('#').append(id).append(' ');
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) s.append('"').append(t.getText()).append("\" ");
            if (t.getHint() != null && t.getText().length() == 0) s.append("hint=\"").append(t.getHint()).append("\" ");
        }
        if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? "[checked] " : "[unchecked] ");
        boolean group = v instanceof ViewGroup;
        if (s.length() > 0) System.out.println(indent + v.getClass().getSimpleName() + " " + s.toString().trim());
        if (group) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), s.length() > 0 ? indent + "  " : indent);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** Finds a visible view by id name or by its text, in every open dialog from the topmost down, then the activity. */
    private View find(String key) {
        View v = null;
        for (View p : popups()) {
            if (v == null) v = find(p, key);
        }
        for (Dialog d : dialogs()) {
            if (v == null) v = find(d.getWindow().getDecorView(), key);
        }
        if (v == null && top() != null) v = find(top().getWindow().getDecorView(), key);
        if (v == null) throw new IllegalArgumentException("no visible view " + key);
        return v;
    }

    private View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // A banner gallery: only the banner in view, not those beside it.
            View inView = v instanceof android.widget.Gallery ? ((android.widget.Gallery) v).getSelectedView() : null;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (inView != null && g.getChildAt(i) != inView) continue;
                View f = find(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a view; a list row (or a view inside one that does not take clicks) taps as an item. */
    private void click(View v, boolean longClick) {
        // A list named by itself (a banner gallery): its row in view.
        if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedView() != null) v = ((AdapterView<?>) v).getSelectedView();
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c != v && (longClick ? c.isLongClickable() : c.isClickable()) && !(c.getParent() instanceof AdapterView)) break;
            if (c.getParent() instanceof AdapterView && !(longClick ? v.isLongClickable() : v.isClickable())) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                if (longClick) {
                    AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
                    if (l != null) l.onItemLongClick(list, c, pos, list.getItemIdAtPosition(pos));
                } else {
                    list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                }
                return;
            }
        }
        View target = v;
        while (!(longClick ? target.isLongClickable() : target.isClickable()) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (longClick) target.performLongClick(); else target.performClick();
    }

    /** A finger's swipe over a list or a scrolling page, then lifted: up toward its end, or down from its top (a pull). */
    private void scroll(View v, float start, float end) {
        long down = SystemClock.uptimeMillis();
        float x = v.getWidth() / 4f, from = v.getHeight() * start, to = v.getHeight() * end;
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
    }

    private void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
            return;
        }
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Opens an activity with extras, as a notification or an outside link does. */
    private void open(String arg) throws Exception {
        String[] w = arg.split("\\s+");
        String name = w[0].startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + w[0] : w[0];
        if (android.support.v4.app.Fragment.class.isAssignableFrom(Class.forName(name))) {
            // A part of a page that nothing in the app places: a plain page carries it.
            launch(android.support.v4.app.FragmentActivity.class);
            ((android.support.v4.app.FragmentActivity) top()).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (android.support.v4.app.Fragment) Class.forName(name).newInstance()).commitNow();
            return;
        }
        Class<? extends Activity> cls = activityClass(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 1; i < w.length; i++) {
            int eq = w[i].indexOf('=');
            String key = w[i].substring(0, eq);
            String value = w[i].substring(eq + 1);
            int colon = key.indexOf(':');
            if (colon < 0) {
                intent.putExtra(key, value);
            } else {
                // key:CLASS={json} hands an object extra, as a push receiver builds it from its JSON.
                intent.putExtra(key.substring(0, colon), (Serializable) JSON.parseObject(value, Class.forName(key.substring(colon + 1))));
            }
        }
        launch(cls, intent);
    }

    /** Hands a URL to the current web view's client (in the topmost open dialog first), as a tapped link would. */
    private void link(String url) {
        WebView web = null;
        for (Dialog d : dialogs()) {
            if (web == null) web = findWebView(d.getWindow().getDecorView());
        }
        if (web == null) web = findWebView(top().getWindow().getDecorView());
        if (web == null) throw new IllegalStateException("no web view");
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
    }

    private WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Answers the outside activity (camera, gallery, crop, the permission prompt) with OK and a file, or cancel. */
    private void result(String arg) {
        if (outside == null) throw new IllegalStateException("no outside activity is waiting");
        String[] w = arg.split("\\s+", 2);
        Intent data = null;
        int code = Activity.RESULT_CANCELED;
        if (w[0].equals("ok")) {
            code = Activity.RESULT_OK;
            data = new Intent().setData(w.length > 1 ? Uri.fromFile(new File(w[1]).getAbsoluteFile()) : null);
            Uri output = outside.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // A camera writes the photo where the app asked (EXTRA_OUTPUT).
            if (output != null && w.length > 1) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    java.nio.file.Files.copy(new File(w[1]).toPath(), out);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        // The phone's permission prompt: ok allows every permission asked for, cancel denies them.
        String[] asked = outside.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (asked != null) {
            int[] results = new int[asked.length];
            java.util.Arrays.fill(results, code == Activity.RESULT_OK ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (code == Activity.RESULT_OK) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            code = Activity.RESULT_OK;
            data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        }
        shadowOf(outsideCaller).receiveResult(outside.intent, code, data);
        outside = null;
    }

    /**
     * Switches the app's notifications as the phone's settings page does: notifications off|on; names
     * the phone's maker: maker NAME; or leaves data that an earlier run of the app stored: stored
     * PREFS key=value ... (true/false values as booleans); keeps the app's databases between runs:
     * kept DIR; or takes the phone off its network: network off|on.
     */
    private static void setting(String arg) throws Exception {
        String[] w = arg.split("\\s+");
        if (w.length == 2 && w[0].equals("network") && w[1].matches("on|off")) {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean was = cm.getActiveNetworkInfo() != null;
            if (network == null) network = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(w[1].equals("on") ? network : null);
            // The back end's stand-in out of reach while off: the app's requests fail as without a network.
            if (was && w[1].equals("off")) backend.BackendServer.start().stop();
            if (!was && w[1].equals("on")) backend.BackendServer.start().listen(Integer.getInteger("backend.port", 8089));
            return;
        }
        if (w.length == 2 && w[0].equals("kept")) {
            kept = new File(w[1]);
            copy(kept, dbFolder());
            return;
        }
        if (w.length == 2 && w[0].equals("maker")) {
            org.robolectric.shadows.ShadowBuild.setManufacturer(w[1]);
            return;
        }
        if (w.length > 2 && w[0].equals("stored")) {
            SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences(w[1], 0).edit();
            for (int i = 2; i < w.length; i++) {
                String[] kv = w[i].split("=", 2);
                if (kv[1].matches("true|false")) e.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
                else e.putString(kv[0], kv[1]);
            }
            e.commit();
            return;
        }
        if (w.length != 2 || !w[0].equals("notifications") || !w[1].matches("on|off")) {
            throw new IllegalArgumentException("setting notifications off|on | maker NAME | stored PREFS key=value ... | kept DIR | network off|on");
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(w[1].equals("on"));
    }

    private void picture(String file) throws Exception {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + new File(file).getAbsolutePath());
    }
}
