/*
 * Drives the bid entry screens from start to finish: PlayJackpotGameActivity with jodi game types
 * and PlayStarlineGameActivity with single_digit ones, each given game() and an ItemGameType that
 * brings up its input fragment. Entries pass through the fragment, the host rejects repeats and
 * bad amounts, and the bids list and the total follow. A submit posts the bids as form fields with
 * a JSON array and clears the list only on a true status. An offline submit never reaches the
 * server.
 */
package com.dramenix.games.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.ServerTest;
import com.dramenix.games.activities.jackpot.PlayJackpotGameActivity;
import com.dramenix.games.activities.starline.PlayStarlineGameActivity;
import com.dramenix.games.enums.GameType;
import com.dramenix.games.models.ItemGameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PlayGameActivitiesTest extends ServerTest {

    private PlayJackpotGameActivity jackpot(int id, String title) {
        // FragJodiDigit sets the number length from the slug, so the jodi slug makes jackpot
        // numbers two digits long.
        ItemGameType type = new ItemGameType(id, title, GameType.jodi.toString(), R.drawable.ic_single_digit_new);
        return loaded(start(PlayJackpotGameActivity.class, context -> PlayJackpotGameActivity.startActivity(context, game(), type)));
    }

    private PlayStarlineGameActivity starline(int id, String title) {
        // The single_digit slug makes FragJodiDigit want one digit, and its grid mode lists 10
        // numbers instead of 100.
        ItemGameType type = new ItemGameType(id, title, GameType.single_digit.toString(), R.drawable.ic_single_digit_new);
        return loaded(start(PlayStarlineGameActivity.class, context -> PlayStarlineGameActivity.startActivity(context, game(), type)));
    }

    /** Lets the committed input fragment attach. */
    private static <T extends BaseActivity> T loaded(T activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void enter(BaseActivity activity, String number, String amount) {
        // A null number is used for screens without a number field, such as Red Jodi, where only
        // the amount and Add are used.
        if (number != null) {
            ((EditText) activity.findViewById(R.id.etNumber)).setText(number);
        }
        ((EditText) activity.findViewById(R.id.etAmount)).setText(amount);
        activity.findViewById(R.id.btnAdd).performClick();
    }

    private static RecyclerView bids(BaseActivity activity) {
        return activity.findViewById(R.id.rvBids);
    }

    private static String total(BaseActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString();
    }

    private static HashSet<String> digits(BaseActivity activity) {
        HashSet<String> digits = new HashSet<>();
        RecyclerView recyclerView = bids(activity);
        // The whole window is laid out so every row of rvBids binds; the digits go into a set, so
        // row order does not matter.
        layout(recyclerView.getRootView());
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            TextView tvDigit = recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDigit);
            digits.add(tvDigit.getText().toString());
        }
        return digits;
    }

    @Test
    public void jodiDigitAddsCheckedBidsAndTotalsThem() {
        PlayJackpotGameActivity activity = jackpot(3, "Jodi Digit");
        enter(activity, "12", "50");
        // The total is the sum of the amounts, 50 after one bid.
        assertEquals("50", total(activity));

        // Each entry below is rejected with a toast and adds nothing: a repeat of 12, a
        // three-digit number, and an amount of 5, which is under the minimum of 10.
        enter(activity, "12", "20");
        assertEquals("Number 12 already added!", ShadowToast.getTextOfLatestToast());
        enter(activity, "123", "20");
        assertEquals("Please enter a 2 digit number!", ShadowToast.getTextOfLatestToast());
        enter(activity, "34", "5");
        assertEquals("Minimum bid amount is 10", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bids(activity).getAdapter().getItemCount());
        assertEquals("50", total(activity));
    }

    @Test
    public void jodiDigitBulkAddsTheTappedNumberAtTheAmount() {
        PlayJackpotGameActivity activity = jackpot(4, "Jodi Digit Bulk");
        GridView grid = activity.findViewById(R.id.gridNumbers);
        // In grid mode a jodi type shows 10^2 = 100 numbers, "00" to "99", zero-padded by "%02d".
        assertEquals(100, grid.getCount());
        ((EditText) activity.findViewById(R.id.etAmount)).setText("20");
        // Position 7 holds "07", so the bid's digit keeps its leading zero.
        grid.performItemClick(null, 7, 7);
        assertEquals(new HashSet<>(Arrays.asList("07")), digits(activity));
        assertEquals("20", total(activity));
    }

    @Test
    public void redJodiAddsTheTwentyRedJodisAndDeletesOneOrAll() {
        PlayJackpotGameActivity activity = jackpot(23, "Red Jodi");
        enter(activity, null, "10");
        assertEquals(new HashSet<>(Arrays.asList("00", "11", "22", "33", "44", "55", "66", "77", "88", "99",
                "05", "16", "27", "38", "49", "50", "61", "72", "83", "94")), digits(activity));
        // Twenty red jodis at 10 each give a total of 20 × 10 = 200.
        assertEquals("200", total(activity));

        // Deleting the first row removes one bid of 10, leaving 19 rows and a total of 190.
        bids(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        assertEquals(19, bids(activity).getAdapter().getItemCount());
        assertEquals("190", total(activity));

        activity.findViewById(R.id.btnDeleteAll).performClick();
        assertEquals(0, bids(activity).getAdapter().getItemCount());
        assertEquals("0", total(activity));
    }

    @Test
    public void jodiFamilyAddsTheJodisWithTheirCutsAndReversals() {
        PlayJackpotGameActivity activity = jackpot(5, "Jodi Family");
        enter(activity, "12", "10");
        // For 12, the cuts of 1 and 2 are 6 and 7, giving 12, 17, 62 and 67 plus their reversals:
        // eight distinct jodis.
        assertEquals(new HashSet<>(Arrays.asList("12", "17", "62", "67", "21", "71", "26", "76")), digits(activity));

        // For 11 both digits cut to 6, so the set shrinks to 11, 16, 61 and 66; the list then
        // holds just these four at 10 each, a total of 40.
        enter(activity, "11", "10");
        assertEquals(new HashSet<>(Arrays.asList("11", "16", "61", "66")), digits(activity));
        assertEquals("40", total(activity));

        // A non-numeric amount is refused for the whole family, so the list keeps its four bids.
        enter(activity, "12", "abc");
        assertEquals("Please enter a valid amount!", ShadowToast.getTextOfLatestToast());
        assertEquals(4, bids(activity).getAdapter().getItemCount());
    }

    @Test
    public void submitPostsTheBidsAndClearsThemOnlyWhenAccepted() throws Exception {
        PlayJackpotGameActivity activity = jackpot(3, "Jodi Digit");
        enter(activity, "12", "50");

        // A false status shows the server's message and keeps the bid in the list.
        reply("{\"status\":false,\"message\":\"Game closed\"}");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Game closed".equals(ShadowToast.getTextOfLatestToast()));
        // The decoded body shows the field order of submitBidStarlineGame, with each bid
        // serialized as game_type, play_type, digit, display_digit and amount; game_id 11 comes
        // from game().
        assertEquals("game_id=11&date=" + today() + "&total_amount=50&bids="
                        + "[{\"game_type\":\"jodi\",\"play_type\":\"open\",\"digit\":\"12\",\"display_digit\":\"12\",\"amount\":\"50\"}]",
                URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8"));
        assertEquals(1, bids(activity).getAdapter().getItemCount());

        reply("{\"status\":true,\"message\":\"Bids placed: 1\"}");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Bids placed: 1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, bids(activity).getAdapter().getItemCount());
        assertEquals("0", total(activity));
    }

    @Test
    public void submitOfflineOnlyToasts() {
        PlayJackpotGameActivity activity = jackpot(3, "Jodi Digit");
        enter(activity, "12", "50");
        // With the active network cleared, the screen's connectivity check fails before any call
        // is made.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        // No request reaches the server, so the check runs before Retrofit is used.
        assertEquals(0, server.getRequestCount());
        assertEquals(1, bids(activity).getAdapter().getItemCount());
    }

    @Test
    public void starlineSingleDigitAddsOneDigitBidsAndSubmitsThem() throws Exception {
        PlayStarlineGameActivity activity = starline(1, "Single Digit");
        // "55" fails the one-digit check for single_digit.
        enter(activity, "55", "10");
        assertEquals("Please enter a 1 digit number!", ShadowToast.getTextOfLatestToast());
        enter(activity, "5", "10");
        assertEquals(new HashSet<>(Arrays.asList("5")), digits(activity));

        reply("{\"status\":true,\"message\":\"Bids placed: 1\"}");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Bids placed: 1".equals(ShadowToast.getTextOfLatestToast()));
        String body = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.startsWith("game_id=11&date=" + today() + "&total_amount=10&bids=[{\"game_type\":\"single_digit\""));
        assertEquals(0, bids(activity).getAdapter().getItemCount());

        // A second starline screen, with type 2, shows the grid of 10^1 = 10 numbers.
        assertEquals(10, ((GridView) starline(2, "Single Digit Bulk").findViewById(R.id.gridNumbers)).getCount());
    }
}
