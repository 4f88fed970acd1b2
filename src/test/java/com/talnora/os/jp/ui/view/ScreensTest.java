/*
 * Robolectric tests that build each account screen on the game activity, once in portrait and once
 * in landscape, and check its layout and content. open() makes a fresh activity for each
 * orientation, sets the screen as its content, runs the main looper, and then hands both to a
 * per-test check. The checks use shared helpers: assertShown checks that views lie inside the
 * dialog, textViews collects text, assertTexts matches string resources, and withDescription finds
 * views by content description. setLoginTypes puts the login types on the EfunLoginUtil singleton,
 * and BindView's buttons follow that list, so that state carries over between tests.
 */
package com.talnora.os.jp.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorranor.zhanguo.AppActivity;
import com.lorranor.zhanguo.R;
import com.talnora.os.jp.bean.ThirdLoginBean;
import com.talnora.os.jp.ui.view.base.BaseWebView;
import com.talnora.os.jp.utils.EfunLoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** The account screens, each opened as the game activity's content on a 1080 x 1920 phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreensTest {

    /** Opens the screen in portrait, then in landscape, and checks it each time. */
    private <T extends View> void open(Function<Activity, T> screen, BiConsumer<Activity, T> check) {
        // The leading "+" makes Robolectric change only the orientation and keep the class's
        // width, height and density qualifiers.
        for (String orientation : new String[] {"+port", "+land"}) {
            RuntimeEnvironment.setQualifiers(orientation);
            // The activity is built after the qualifiers change so that it takes the new
            // orientation, and setup() takes it through create, start and resume.
            Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            T view = screen.apply(activity);
            // The screen replaces the activity's whole content, so each check sees only this one
            // view tree.
            activity.setContentView(view);
            // Running the pending main-looper tasks finishes layout and posted work first; without
            // this the widths and heights may still be 0 and assertShown fails.
            shadowOf(Looper.getMainLooper()).idle();
            check.accept(activity, view);
        }
    }

    /** Each view is shown, laid out inside the screen's dialog (the screen, where it holds more). */
    private static void assertShown(ViewGroup screen, View... views) {
        // A screen with exactly one child is taken to be a backdrop holding the dialog, so the
        // bounds come from that child; with two or more children the screen's own bounds are used.
        View dialog = screen.getChildCount() == 1 ? screen.getChildAt(0) : screen;
        int[] origin = new int[2];
        // Window coordinates put the dialog and nested views into one frame, whatever their
        // parents are.
        dialog.getLocationInWindow(origin);
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // isShown also needs every ancestor to be visible and attached, and the size check
            // rules out views that collapsed to zero.
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            // For example, a dialog at x 90 that is 900 wide accepts a view at x 100 that is 200
            // wide, because 300 is at most 990.
            assertTrue(at[0] >= origin[0] && at[0] + view.getWidth() <= origin[0] + dialog.getWidth());
            assertTrue(at[1] >= origin[1] && at[1] + view.getHeight() <= origin[1] + dialog.getHeight());
        }
    }

    /** The shown text views under view, in order. */
    public static List<TextView> textViews(View view, List<TextView> found) {
        // Buttons extend TextView, so their labels are collected too, and a text view is a leaf
        // here. A hidden TextView is skipped, and every TextView under a hidden group fails
        // isShown.
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        // The list that was passed in is filled and returned, so each caller passes a new one.
        return found;
    }

    /** The screen shows the title and each line of the array. */
    private static void assertTexts(Activity activity, View screen, int title, int lines) {
        List<String> shown = new ArrayList<>();
        for (TextView textView : textViews(screen, new ArrayList<>())) {
            shown.add(textView.getText().toString());
        }
        // A title matches only when it is the entire text of one text view, not a part of it.
        assertTrue(shown.contains(activity.getString(title)));
        // 0 means there is no array to check, which is safe because 0 is never a valid resource
        // id.
        if (lines != 0) {
            // Every line of the array must be the whole text of some text view, in any order.
            assertTrue(shown.containsAll(Arrays.asList(activity.getResources().getStringArray(lines))));
        }
    }

    /** The visible views whose content description holds description. */
    private static List<View> withDescription(View screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        // The match is a case-insensitive containment within the content description, not an exact
        // match.
        screen.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /**
     * This replaces the login list on the shared singleton, so it also affects later tests that
     * build a BindView.
     */
    private static void setLoginTypes(String... types) {
        List<ThirdLoginBean> beans = new ArrayList<>();
        for (String type : types) {
            beans.add(new ThirdLoginBean(type));
        }
        EfunLoginUtil.getInstance().setThirdLoginBeans(beans);
    }

    @Test
    public void loginViewShowsTheAnimatedStartButtonAndTheInheritanceButton() {
        open(LoginView::new, (activity, view) -> {
            assertShown(view, view.getBtnStart(), view.getBtnSupport());
            // The background must already be running once the looper is idle, without any touch.
            assertTrue(((AnimationDrawable) view.getBtnStart().getBackground()).isRunning());
            Bitmap text = ((BitmapDrawable) view.getBtnSupport().getDrawable()).getBitmap();
            // The image must be drawn at exactly the button's height, so it is neither scaled up
            // nor cropped.
            assertEquals(view.getBtnSupport().getHeight(), text.getHeight());
        });
    }

    @Test
    public void supportView() {
        open(SupportView::new, (activity, view) -> {
            assertShown(view, view.getBtnInheri(), view.getBtnReset(), view.getBtnClose());
            assertTexts(activity, view, R.string.ja_title_support, 0);
        });
    }

    @Test
    public void bindViewHasAButtonForEachLoginType() {
        // Each of the three known types should give its own button.
        setLoginTypes("google", "facebook", "twitter");
        open(BindView::new, (activity, view) -> {
            assertShown(view, view.getBtnGoogle(), view.getBtnFacebook(), view.getBtnTwitter(), view.getBtnClose());
            assertTexts(activity, view, R.string.ja_title_bind_explanation, R.array.ja_bind_explanation);
        });
    }

    @Test
    public void bindViewSkipsUnknownLoginTypes() {
        // "line" has no button getter, so only the Twitter button should be built, and it must be
        // alone in its row.
        setLoginTypes("twitter", "line");
        open(BindView::new, (activity, view) -> {
            assertShown(view, view.getBtnTwitter());
            assertEquals(1, ((ViewGroup) view.getBtnTwitter().getParent()).getChildCount());
            assertNull(view.getBtnGoogle());
            assertNull(view.getBtnFacebook());
        });
        // A null login list must give no login buttons at all and must not throw.
        EfunLoginUtil.getInstance().setThirdLoginBeans(null);
        open(BindView::new, (activity, view) -> assertNull(view.getBtnTwitter()));
    }

    @Test
    public void inheriAndBindView() {
        open(InheriAndBindView::new, (activity, view) -> {
            assertShown(view, view.getBtnEnterCode(), view.getBtnClose());
            assertTexts(activity, view, R.string.ja_title_bind_inheri, 0);
            // assertTexts is called twice with no array so that two separate single strings are
            // checked.
            assertTexts(activity, view, R.string.ja_explanation_enter_code, 0);
        });
    }

    @Test
    public void inheriAndBindExplanationView() {
        open(InheriAndBindExplanationView::new, (activity, view) -> {
            assertShown(view, view.getBtnCancel(), view.getBtnInheri());
            assertTexts(activity, view, R.string.ja_title_bind_inheri_explanation, R.array.ja_data_inheri);
        });
    }

    @Test
    public void inheriCodeExplanationView() {
        open(InheriCodeExplanationView::new, (activity, view) -> {
            assertShown(view, view.getBtnCancel(), view.getBtnInheri());
            assertTexts(activity, view, R.string.ja_title_inheri_code_explanantion, R.array.ja_inheri_code_explanation);
        });
    }

    @Test
    public void inheriCodeDisplayViewShowsASelectableCode() {
        open(InheriCodeDisplayView::new, (activity, view) -> {
            assertShown(view, view.getInheriCode(), view.getBtnOk(), view.getBtnClose());
            // The code's text view must let its text be selected.
            assertTrue(view.getInheriCode().isTextSelectable());
            assertTexts(activity, view, R.string.ja_title_inheri_code_display, 0);
            assertTexts(activity, view, R.string.ja_explanation_inheri_code_save, 0);
        });
    }

    @Test
    public void inheriLoginView() {
        open(InheriLoginView::new, (activity, view) -> {
            assertShown(view, view.getEtInheriCode(), view.getBtnOk(), view.getBtnClose());
            assertTexts(activity, view, R.string.ja_tittle_inheri_code_login, 0);
            assertTexts(activity, view, R.string.ja_explanation_inheri_code_login, 0);
        });
    }

    @Test
    public void inheriConfirmViewHidesItsCloseRow() {
        open(InheriConfirmView::new, (activity, view) -> {
            assertShown(view, view.getBtnCancel(), view.getBtnOk());
            assertTrue(withDescription(view, "btnClose").isEmpty());
            assertTexts(activity, view, R.string.ja_title_inheri_confirm, R.array.ja_inheri_confirm);
        });
    }

    @Test
    public void inheriNoticeViewShowsLaterLinesInRed() {
        open(InheriNoticeView::new, (activity, view) -> {
            assertShown(view, view.getBtnOk(), view.getBtnClose());
            assertTexts(activity, view, R.string.ja_title_inheri_notice, R.array.ja_inheri_notice);
            String[] lines = activity.getResources().getStringArray(R.array.ja_inheri_notice);
            for (TextView textView : textViews(view, new ArrayList<>())) {
                // Texts that are not in the array, such as the title and button labels, give -1
                // and are not checked. For lines ["a", "b"], "a" at index 0 must not be red and
                // "b" at index 1 must be red.
                int line = Arrays.asList(lines).indexOf(textView.getText().toString());
                if (line == 0) {
                    assertNotEquals(Color.RED, textView.getCurrentTextColor());
                } else if (line > 0) {
                    assertEquals(Color.RED, textView.getCurrentTextColor());
                }
            }
        });
    }

    @Test
    public void deleteConfirmViews() {
        open(DeleteConfirmView::new, (activity, view) -> {
            assertShown(view, view.getBtnCancel(), view.getBtnOk());
            // Both delete screens use the inheritance-confirm title, and only their arrays differ.
            assertTexts(activity, view, R.string.ja_title_inheri_confirm, R.array.ja_delete_confirm);
        });
        open(DeleteConfirmAgainView::new, (activity, view) -> {
            assertShown(view, view.getBtnCancel(), view.getBtnOk());
            assertTexts(activity, view, R.string.ja_title_inheri_confirm, R.array.ja_delete_confirm_again);
        });
    }

    @Test
    public void agreementPagesShowTheirPage() throws Exception {
        open(UserAgreementView::new, (activity, view) -> {
            assertShown(view, view.getBtnDisagree(), view.getBtnAgree());
            assertTexts(activity, view, R.string.ja_title_user_agreement, 0);
            // get(0) throws when no view has the description, which fails the test.
            WebView page = (WebView) withDescription(view, "userAgreement-content").get(0);
            // The shadow reports the URL that was last given to loadUrl.
            assertEquals(BaseWebView.USER_AGREEMENT_PAGE, shadowOf(page).getLastLoadedUrl());
        });
        open(PrivateExplanationView::new, (activity, view) -> {
            assertShown(view, view.getBtnDisagree(), view.getBtnAgree());
            assertTexts(activity, view, R.string.ja_tittle_private_protect, 0);
            WebView page = (WebView) withDescription(view, "private-explanation-content").get(0);
            assertEquals(BaseWebView.PRIVATE_PAGE, shadowOf(page).getLastLoadedUrl());
        });
        // Both pages must also exist as assets with content, and not only be loaded by the views.
        for (String page : new String[] {BaseWebView.USER_AGREEMENT_PAGE, BaseWebView.PRIVATE_PAGE}) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                    .open(page.substring("file:///android_asset/".length()))) {
                // Containing a "<p>" shows that the file holds HTML text, not an empty or
                // placeholder file.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<p>"));
            }
        }
    }

    @Test
    public void childContentKeepsItsLayoutId() {
        // The id passed to the constructor must come back unchanged from getLayoutId.
        assertEquals(1234, new ChildContent(RuntimeEnvironment.getApplication(), 1234).getLayoutId());
    }
}
