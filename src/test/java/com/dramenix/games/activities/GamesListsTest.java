/*
 * Screen tests for the starline and jackpot game lists and for the starline result history, each
 * fed canned JSON from the mock server. They check the form body each screen posts, the rows its
 * adapters bind, the empty and rejected states, and the intent a tap sends onward with the market
 * and game extras. The shared GAMES reply holds one open game with no result and one closed game
 * with a result, so both kinds of row appear.
 */
package com.dramenix.games.activities;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.ServerTest;
import com.dramenix.games.activities.jackpot.JackpotGamesActivity;
import com.dramenix.games.activities.jackpot.SelectJackpotGameActivity;
import com.dramenix.games.activities.starline.SelectStarlineGameActivity;
import com.dramenix.games.activities.starline.StarlineGamesActivity;
import com.dramenix.games.activities.starline.StarlineResultHistoryActivity;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesListsTest extends ServerTest {

    /**
     * open_status 1 with a null result and open_status 0 with "128-1" let one reply cover a
     * running game with a masked result and a closed game that shows its result.
     */
    static final String GAMES = "{\"status\":true,\"game_rates\":[{\"name\":\"Single Digit\",\"rate\":\"10-95\"}],\"data\":["
            + "{\"id\":\"11\",\"baji_name\":\"Morning\",\"game_time\":\"10:00\",\"open_status\":1,\"result\":null},"
            + "{\"id\":\"12\",\"baji_name\":\"Noon\",\"game_time\":\"12:00\",\"open_status\":0,\"result\":\"128-1\"}]}";

    /**
     * A view holder exists only after layout, so callers lay out the window first; a position that
     * lies off screen would give a null holder here.
     */
    private static String text(RecyclerView recyclerView, int position, int id) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void starlineGamesShowRatesAndGamesAndOpenTheTappedGame() throws Exception {
        reply(GAMES);
        StarlineGamesActivity activity = start(StarlineGamesActivity.class, context -> StarlineGamesActivity.startActivity(context, market()));
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        RecyclerView rates = activity.findViewById(R.id.rvGamePrice);
        // The test waits on the item count rather than the progress view, so the adapter is filled
        // before the recorded request is taken.
        waitFor(() -> games.getAdapter().getItemCount() == 2);
        // takeRequest returns the request the screen sent; its body is the form encoding of market
        // id "7".
        assertEquals("starline_id=7", server.takeRequest().getBody().readUtf8());
        layout(activity.getWindow().getDecorView());

        assertEquals("10-95", text(rates, 0, R.id.tvRate));
        assertEquals("Morning", text(games, 0, R.id.tvName));
        // A game with a null result shows the starline mask: three stars, a dash and one star.
        assertEquals("***-*", text(games, 0, R.id.tvResult));
        assertEquals("Running", text(games, 0, R.id.tvStatus));
        assertEquals("128-1", text(games, 1, R.id.tvResult));
        assertEquals("Closed", text(games, 1, R.id.tvStatus));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyStateContainer).getVisibility());

        // Tapping row 0, the running game, must pass on both the market and that game.
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = startedBy(activity);
        assertEquals(SelectStarlineGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", ((ItemStarlineMarket) next.getSerializableExtra("itemStarlineMarket")).getId());
        assertEquals("11", ((ItemStarlineGame) next.getSerializableExtra("itemStarlineGame")).getId());

        activity.findViewById(R.id.btnHistory).performClick();
        assertEquals(StarlineResultHistoryActivity.class.getName(), startedBy(activity).getComponent().getClassName());
    }

    @Test
    public void noGamesShowTheEmptyStateAndAFalseStatusShowsNothing() throws Exception {
        reply("{\"status\":true,\"data\":[],\"game_rates\":[]}");
        StarlineGamesActivity empty = start(StarlineGamesActivity.class, context -> StarlineGamesActivity.startActivity(context, market()));
        // An empty list leaves the item count at zero, so the test waits for the progress view to
        // go GONE, which marks the end of the callback.
        waitFor(() -> empty.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyStateContainer).getVisibility());
        assertEquals("No Games Found!.", ((TextView) empty.findViewById(R.id.tvMsg)).getText().toString());

        reply("{\"status\":false,\"data\":[],\"msg\":\"Unknown market\"}");
        StarlineGamesActivity rejected = start(StarlineGamesActivity.class, context -> StarlineGamesActivity.startActivity(context, market()));
        waitFor(() -> rejected.findViewById(R.id.progress).getVisibility() == View.GONE);
        // With status false, neither the empty state nor a message is shown, even though the reply
        // carries msg.
        assertEquals(View.GONE, rejected.findViewById(R.id.emptyStateContainer).getVisibility());
        assertEquals("", ((TextView) rejected.findViewById(R.id.tvMsg)).getText().toString());
    }

    @Test
    public void jackpotGamesOpenTheTappedGameInTheJackpotTypes() throws Exception {
        reply(GAMES);
        JackpotGamesActivity activity = start(JackpotGamesActivity.class, context -> JackpotGamesActivity.startActivity(context, market()));
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        waitFor(() -> games.getAdapter().getItemCount() == 2);
        layout(activity.getWindow().getDecorView());
        // The jackpot list masks a missing result with two stars, not the starline pattern.
        assertEquals("**", text(games, 0, R.id.tvResult));

        // Position 1 is the closed game, so the jackpot screen opens a game even when its
        // open_status is 0.
        games.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = startedBy(activity);
        assertEquals(SelectJackpotGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", ((ItemStarlineGame) next.getSerializableExtra("itemStarlineGame")).getId());
        assertEquals("Milan", ((ItemStarlineMarket) next.getSerializableExtra("itemStarlineMarket")).getTitle());
    }

    @Test
    public void historyShowsTodaysResultsAndReloadsForThePickedDate() throws Exception {
        reply("{\"status\":true,\"data\":[{\"id\":\"11\",\"game_time\":\"10:00\",\"result\":\"128-1\"}]}");
        StarlineResultHistoryActivity activity = start(StarlineResultHistoryActivity.class,
                context -> StarlineResultHistoryActivity.start(context, market()));
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // The first load posts the current day before any date has been picked.
        assertEquals("starline_id=7&date=" + today(), server.takeRequest().getBody().readUtf8());
        layout(activity.getWindow().getDecorView());
        assertEquals("128-1", text(results, 0, R.id.tvResult));

        reply("{\"status\":true,\"data\":[]}");
        activity.findViewById(R.id.tvDate).performClick();
        // Tapping the date opens a DatePickerDialog, and the latest dialog shown is that picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month given to updateDate is zero-based, so month 0 is posted as 01 in yyyy-MM-dd
        // and shown as 01 in dd/MM/yyyy.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second reply has an empty data list, so the count drops to zero once the reload
        // arrives.
        waitFor(() -> results.getAdapter().getItemCount() == 0);
        assertEquals("starline_id=7&date=2026-01-05", server.takeRequest().getBody().readUtf8());
        assertEquals("05/01/2026", ((TextView) activity.findViewById(R.id.tvDate)).getText().toString());
        // The history screen's empty message ends in a plain period, unlike the games list's "!.".
        assertEquals("No Games Found.", ((TextView) activity.findViewById(R.id.tvMsg)).getText().toString());
    }
}
