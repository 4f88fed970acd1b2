/*
 * Runs the whole program as a narrated example under Robolectric on a fixed small screen. It
 * starts AppActivity and plays the game through init, login, entering the game, a purchase, a
 * share and logout. It prints each call and each answer, then lists the calls that reached the
 * SDK. Next it gives the binding screen three login types and shows each account screen in turn as
 * the activity's content. For each screen it prints the laid-out size, each View returned by the
 * screen's own getters, and its text lines.
 */
package com.lorranor.zhanguo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorranor.sdk.ChannelUtils;
import com.talnora.os.jp.bean.ThirdLoginBean;
import com.talnora.os.jp.ui.view.BindView;
import com.talnora.os.jp.ui.view.DeleteConfirmAgainView;
import com.talnora.os.jp.ui.view.DeleteConfirmView;
import com.talnora.os.jp.ui.view.InheriAndBindExplanationView;
import com.talnora.os.jp.ui.view.InheriAndBindView;
import com.talnora.os.jp.ui.view.InheriCodeDisplayView;
import com.talnora.os.jp.ui.view.InheriCodeExplanationView;
import com.talnora.os.jp.ui.view.InheriConfirmView;
import com.talnora.os.jp.ui.view.InheriLoginView;
import com.talnora.os.jp.ui.view.InheriNoticeView;
import com.talnora.os.jp.ui.view.LoginView;
import com.talnora.os.jp.ui.view.PrivateExplanationView;
import com.talnora.os.jp.ui.view.ScreensTest;
import com.talnora.os.jp.ui.view.SupportView;
import com.talnora.os.jp.ui.view.UserAgreementView;
import com.talnora.os.jp.utils.EfunLoginUtil;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.sdk.entrance.EfunSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The example: starts the program as Android does and plays the game engine's part, then shows
 * the SDK's account screens as their caller does. It prints what happens rather than asserting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Example {

    @Test
    public void run() throws Exception {
        // Prints each answer as it arrives, so the output interleaves the game's calls with their
        // replies.
        ChannelUtils.setListener((name, args) -> System.out.println("  game <- " + name + " " + Arrays.toString(args)));
        // setup() drives onCreate through onResume, which creates the channel read on the next
        // line.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ChannelBase channel = AppActivity.getChannel();
        EfunSDK sdk = EfunSDK.getInstance();

        System.out.println("game -> init");
        channel.init("");
        // Set before showLoginView, so the login answer sent to the game carries these values.
        sdk.setLoginAnswer(new LoginParameters("1000", "10086", "sign-9f2c", "1765000000"));
        System.out.println("game -> showLoginView (the SDK stand-in answers a login of user 10086)");
        channel.showLoginView("");
        System.out.println("game -> enterGame");
        channel.enterGame("r1", "12", "30", "Nobunaga", "", "{\"serveridName\":\"S12\"}");
        System.out.println("game -> pay 30 USD (iapid 3), order ORDER-1");
        // iapid 3 is the product that ChannelTest checks as jp.mwjp.30usd.
        channel.pay("100", "ORDER-1", "", "r1", "12",
                "{\"roleName\":\"Nobunaga\",\"roleLevel\":\"30\",\"diamond\":\"600\",\"iapid\":\"3\"}");
        System.out.println("game -> extenInter share");
        channel.extenInter("share", "{\"desc\":\"Join me\",\"imageName\":\"/sdcard/shot.png\",\"linkUrl\":\"https://games.example\"}");
        System.out.println("game -> logout");
        channel.logout();
        System.out.println("SDK stand-in received: " + sdk.getCalls());

        List<ThirdLoginBean> loginTypes = new ArrayList<>();
        for (String type : new String[] {"google", "facebook", "twitter"}) {
            loginTypes.add(new ThirdLoginBean(type));
        }
        // Set before any screen is built, as EfunLoginUtil expects of whoever opens the binding
        // screen; until then its list is null.
        EfunLoginUtil.getInstance().setThirdLoginBeans(loginTypes);
        // Builds each screen through its one-argument constructor, with the activity as its
        // context.
        List<Function<Context, View>> screens = Arrays.asList(LoginView::new, SupportView::new, BindView::new,
                InheriAndBindView::new, InheriAndBindExplanationView::new, InheriCodeExplanationView::new,
                InheriCodeDisplayView::new, InheriLoginView::new, InheriConfirmView::new, InheriNoticeView::new,
                DeleteConfirmView::new, DeleteConfirmAgainView::new, UserAgreementView::new,
                PrivateExplanationView::new);
        for (Function<Context, View> screen : screens) {
            View view = screen.apply(activity);
            // Replaces the content for each screen; idling the main looper lets layout run, so the
            // widths and heights printed next are laid-out sizes, not zero.
            activity.setContentView(view);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(view.getClass().getSimpleName() + " (" + view.getWidth() + " x " + view.getHeight() + ")");
            for (Method getter : view.getClass().getMethods()) {
                // Only public getters declared by the screen's own class and returning a View, so
                // inherited View getters are skipped; a null result prints none.
                if (getter.getDeclaringClass() == view.getClass() && View.class.isAssignableFrom(getter.getReturnType())) {
                    View button = (View) getter.invoke(view);
                    System.out.println("  " + getter.getName() + ": " + (button == null ? "none"
                            : button.getContentDescription() + " " + button.getWidth() + " x " + button.getHeight()));
                }
            }
            // Prints every text line the screen shows, one line each, as ScreensTest.textViews
            // gathers them.
            for (TextView line : ScreensTest.textViews(view, new ArrayList<>())) {
                System.out.println("  | " + line.getText());
            }
        }
    }
}
