package com.dramenix.games.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenix.games.R;
import com.dramenix.games.ServerTest;
import com.dramenix.games.activities.jackpot.PlayJackpotGameActivity;
import com.dramenix.games.activities.jackpot.SelectJackpotGameActivity;
import com.dramenix.games.activities.starline.PlayStarlineGameActivity;
import com.dramenix.games.activities.starline.SelectStarlineGameActivity;
import com.dramenix.games.models.ItemGameType;
import com.dramenix.games.models.ItemStarlineGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectGameActivitiesTest extends ServerTest {

    private static void tap(RecyclerView recyclerView, int position) {
        layout(recyclerView.getRootView());
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void openJackpotGameShowsTheFourJodiTypesAndATapOpensPlay() throws Exception {
        reply("{\"status\":true}");
        SelectJackpotGameActivity activity = start(SelectJackpotGameActivity.class,
                context -> SelectJackpotGameActivity.startActivity(context, market(), game()));
        RecyclerView types = activity.findViewById(R.id.recyclerView);
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        assertEquals("game_id=11&date=" + today(), server.takeRequest().getBody().readUtf8());

        tap(types, 2);
        Intent next = startedBy(activity);
        assertEquals(PlayJackpotGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((ItemStarlineGame) next.getSerializableExtra("itemStarlineGame")).getId());
        assertEquals(23, ((ItemGameType) next.getSerializableExtra("itemGameType")).getId());
    }

    @Test
    public void closedGameToastsAndFinishes() throws Exception {
        reply("{\"status\":false,\"msg\":\"closed\"}");
        SelectJackpotGameActivity activity = start(SelectJackpotGameActivity.class,
                context -> SelectJackpotGameActivity.startActivity(context, market(), game()));
        waitFor(activity::isFinishing);
        assertEquals("This Game is closed!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void openStarlineGameShowsTheSingleDigitTypesAndATapOpensStarlinePlay() throws Exception {
        reply("{\"status\":1}");
        SelectStarlineGameActivity activity = start(SelectStarlineGameActivity.class,
                context -> SelectStarlineGameActivity.startActivity(context, market(), game()));
        RecyclerView types = activity.findViewById(R.id.recyclerView);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        assertTrue(activity.getTitle().toString().contains("Milan"));

        tap(types, 1);
        Intent next = startedBy(activity);
        assertEquals(PlayStarlineGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Single Digit Bulk", ((ItemGameType) next.getSerializableExtra("itemGameType")).getTitle());
        assertEquals("11", ((ItemStarlineGame) next.getSerializableExtra("itemStarlineGame")).getId());
    }
}
