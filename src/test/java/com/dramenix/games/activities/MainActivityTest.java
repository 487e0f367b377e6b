/*
 * Checks that MainActivity calls get_main_games on start and lists the markets under
 * "starlinegames" by title. A tapped market goes to the games screen the radio buttons choose: the
 * starline screen before any change, the jackpot screen once rbJackpot is checked. The whole
 * market travels in the "itemStarlineMarket" extra, so the next screen has both its id and its
 * title.
 */
package com.dramenix.games.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.dramenix.games.R;
import com.dramenix.games.ServerTest;
import com.dramenix.games.activities.jackpot.JackpotGamesActivity;
import com.dramenix.games.activities.starline.StarlineGamesActivity;
import com.dramenix.games.models.ItemStarlineMarket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    @Test
    public void listsTheMarketsAndOpensTheChosenGamesScreen() throws Exception {
        reply("{\"status\":true,\"starlinegames\":[{\"id\":\"7\",\"title\":\"Milan\"},{\"id\":\"8\",\"title\":\"Kalyan\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        // The list fills only when the callback runs on the main looper, so waitFor pumps the
        // looper until both titles are in.
        waitFor(() -> listView.getCount() == 2);
        assertEquals("/get_main_games", server.takeRequest().getPath());
        // The list items are the titles themselves, so getItemAtPosition yields the plain string.
        assertEquals("Kalyan", listView.getItemAtPosition(1));

        // performItemClick with a null view still runs the item click listener for position 1, the
        // second market, "8".
        listView.performItemClick(null, 1, 1);
        Intent starline = startedBy(activity);
        assertEquals(StarlineGamesActivity.class.getName(), starline.getComponent().getClassName());
        assertEquals("8", ((ItemStarlineMarket) starline.getSerializableExtra("itemStarlineMarket")).getId());

        // The radio choice applies to the next tap without a reload, so position 0 now opens the
        // jackpot screen for "Milan".
        activity.findViewById(R.id.rbJackpot).performClick();
        listView.performItemClick(null, 0, 0);
        Intent jackpot = startedBy(activity);
        assertEquals(JackpotGamesActivity.class.getName(), jackpot.getComponent().getClassName());
        assertEquals("Milan", ((ItemStarlineMarket) jackpot.getSerializableExtra("itemStarlineMarket")).getTitle());
    }
}
