/*
 * Drives the account screens end to end against the stub server: sign-up by phone and by email,
 * password login, a user with a changed status, social login with mobile binding, and password
 * reset. Verification codes are never typed as fixed values. Each one is read from the last SMS
 * the stub server recorded for that phone, so the tests follow whatever code the server made. Most
 * tests reach RegisterActivity through the home profile entry, and openRegister checks that this
 * is where that tap lands.
 */
package cn.dorbevik.waffle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.dorbevik.waffle.JobTest;
import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.share.ShareHelper;
import cn.dorbevik.waffle.storage.AccountPrefs;

import org.junit.Test;

public class AccountJobsTest extends JobTest {

    /**
     * Strips every non-digit from the last SMS for the phone, leaving the code; e.g. "Your code is
     * 4821." gives "4821". The message must therefore hold no other digits.
     */
    private String code(String phone) {
        return server.lastSms(phone).replaceAll("\\D", "");
    }

    /**
     * Taps one on-screen key per character, named by that digit; e.g. "4821" taps 4, 8, 2 and 1 in
     * order.
     */
    private void keys(String code) {
        for (char key : code.toCharArray()) {
            screen.tap(String.valueOf(key));
        }
    }

    private void openRegister() {
        screen.tap("homeProfile");
        assertEquals(RegisterActivity.class, screen.top().getClass());
    }

    /**
     * Precondition: the nickname form must already be on top, which the assertion checks before
     * typing.
     */
    private void fillInNickname(String nickname) {
        assertEquals(FillInfoActivity.class, screen.top().getClass());
        screen.type("nicknameText", nickname);
        screen.tap("confirmButton");
    }


    @Test
    public void signUpWithPhoneAndCode() {
        openRegister();
        screen.tap("openSignUp");
        screen.type("usernameText", "13800000001");
        screen.type("passwordText", "secret1");
        screen.tap("signUpMobile");
        // Keying in the full code moves on without any confirm tap; the next screen must be the
        // nickname form.
        keys(code("13800000001"));
        fillInNickname("Alice");

        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals("Alice", AccountPrefs.loadUser().getNickname());
        assertEquals(AccountPrefs.loadUser().getUid(), Session.userId);
    }

    @Test
    public void aWrongCodeIsClearedAndResendWaitsForTheCountdown() {
        openRegister();
        screen.tap("openSignUp");
        screen.type("usernameText", "13800000002");
        screen.type("passwordText", "secret1");
        screen.tap("signUpMobile");
        String first = code("13800000002");
        // Picks a code that surely differs from the real one: "0000", unless the real code is
        // "0000", in which case "1111".
        keys(first.equals("0000") ? "1111" : "0000");
        // A wrong code empties the field, shows the toast and keeps the validation screen on top.
        assertEquals("", text("verifyCodeText"));
        assertEquals("Wrong verification code", lastToast());
        assertEquals(SignUpValidationActivity.class, screen.top().getClass());

        // A tap while the countdown runs sends nothing new: the last SMS still holds the first
        // code.
        screen.tap("mobileTimer");
        assertEquals("Resend (59 s)", text("mobileTimer"));
        assertEquals(first, code("13800000002"));

        // The screen's timer and the stub server's time are separate clocks, so both are moved on
        // by 60 s before the next tap.
        screen.waitFor(60);
        server.passTime(60_000);
        screen.tap("mobileTimer");
        screen.waitFor(1);
        // After a real resend the countdown starts again from 59 s, and the newest SMS code is the
        // one that gets through.
        assertEquals("Resend (59 s)", text("mobileTimer"));
        keys(code("13800000002"));
        assertEquals(FillInfoActivity.class, screen.top().getClass());
    }

    @Test
    public void signUpWithEmailChecksThePasswordLength() {
        openRegister();
        screen.tap("openSignUp");
        screen.type("usernameText", "bob@example.com");
        // "short" has five characters and keeps SignUpActivity on top; "longer1", with seven, is
        // accepted.
        screen.type("passwordText", "short");
        screen.tap("signUpEmail");
        assertEquals(SignUpActivity.class, screen.top().getClass());

        screen.type("passwordText", "longer1");
        screen.tap("signUpEmail");
        fillInNickname("Bob");

        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals("Bob", AccountPrefs.loadUser().getNickname());
    }

    @Test
    public void logInWithPasswordAndWrongPassword() {
        // addUser answers the new uid, which the session must hold once the right password is
        // given.
        String uid = server.addUser("13800000003", "secret1", "Carol", 0);
        logIn("13800000003", "secret2");
        assertEquals(LoginActivity.class, screen.top().getClass());

        // Only the password is typed again; the username from the failed attempt is reused.
        screen.type("passwordText", "secret1");
        screen.tap("loginButton");

        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals(uid, Session.userId);
    }

    @Test
    public void aBlockedUserIsNotLoggedIn() {
        // The user gets status 2 before logging in. The login must then leave no user id in
        // Session and end the loading state, so the form is usable again.
        server.setUserStatus(server.addUser("13800000004", "secret1", "Dan", 0), 2);
        logIn("13800000004", "secret1");

        assertEquals(LoginActivity.class, screen.top().getClass());
        assertEquals("", Session.userId);
        assertFalse(((LoginActivity) screen.top()).getViewModel().isLoading());
    }

    @Test
    public void socialLoginBindsAMobileNumberThenFillsInTheProfile() {
        openRegister();
        screen.tap("loginWechat");
        // A social account the server has not seen yet leads to the mobile binding screen instead
        // of the main screen.
        screen.signInAt("wx-erin");
        assertEquals(BindMobileActivity.class, screen.top().getClass());

        screen.type("usernameText", "13800000005");
        screen.tap("nextStep");
        // The timer view is kept before leaving the screen, so it can be read after its activity
        // is gone.
        TextView timer = (TextView) screen.find("mobileTimer");
        screen.type("verifyCodeText", code("13800000005"));
        screen.type("passwordText", "secret1");
        screen.tap("confirmButton");
        fillInNickname("Erin");
        assertEquals(MainActivity.class, screen.top().getClass());
        // Two seconds later the kept timer text is unchanged, so the countdown stops once binding
        // is done.
        String shown = timer.getText().toString();
        screen.waitFor(2);
        assertEquals(shown, timer.getText().toString());
        String uid = Session.userId;

        // The same social account signing in again goes straight to MainActivity with the uid made
        // the first time.
        ShareHelper.logout();
        openRegister();
        screen.tap("loginWechat");
        screen.signInAt("wx-erin");
        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals(uid, Session.userId);
    }

    @Test
    public void socialLoginBindsANumberThatHasAnAccountWithTheCodeAlone() {
        openRegister();
        screen.tap("loginWeibo");
        screen.signInAt("wb-new");
        // This is Ren's seeded number. Binding a number that already has an account hides the
        // password field, so the code alone completes it.
        screen.type("usernameText", "13900002222");
        screen.tap("nextStep");
        assertEquals(View.GONE, screen.top().findViewById(R.id.passwordText).getVisibility());

        String code = code("13900002222");
        screen.type("verifyCodeText", code.equals("0000") ? "1111" : "0000");
        screen.tap("confirmButton");
        assertEquals("Wrong verification code", lastToast());
        screen.type("verifyCodeText", code);
        screen.tap("confirmButton");

        assertEquals(MainActivity.class, screen.top().getClass());
        // The session takes the existing account, which is shown by Ren's nickname and uid.
        assertEquals("Ren", AccountPrefs.loadUser().getNickname());
        assertEquals(AccountPrefs.loadUser().getUid(), Session.userId);
    }

    @Test
    public void resetPasswordByPhone() {
        server.addUser("13800000006", "secret1", "Faye", 0);
        openRegister();
        screen.tap("openLogin");
        screen.tap("resetPassword");
        screen.type("usernameText", "13800000006");
        screen.tap("nextStep");
        screen.type("verifyCodeText", code("13800000006"));
        screen.type("passwordText", "secret2");
        screen.tap("confirmButton");
        // A successful reset returns to the login screen, where the new password is then used.
        assertEquals(LoginActivity.class, screen.top().getClass());

        screen.type("usernameText", "13800000006");
        screen.type("passwordText", "secret2");
        screen.tap("loginButton");
        // Only checks that some user is logged in; the uid itself is not compared.
        assertNotEquals("", Session.userId);
    }

    @Test
    public void resetPasswordByEmailTellsTheMailWasSent() {
        server.addUser("gus@example.com", "secret1", "Gus", 0);
        openRegister();
        screen.tap("openLogin");
        screen.tap("resetPassword");
        // An email that has no account keeps the reset screen on top.
        screen.type("usernameText", "nobody@example.com");
        screen.tap("nextStep");
        assertEquals(ResetPasswordActivity.class, screen.top().getClass());

        screen.type("usernameText", "gus@example.com");
        screen.tap("nextStep");
        assertEquals(ResetPasswordEmailActivity.class, screen.top().getClass());
        screen.tap("confirmButton");
        // The check uses instanceof, so any LoginActivity subclass on top passes.
        assertTrue(screen.top() instanceof LoginActivity);
    }
}
