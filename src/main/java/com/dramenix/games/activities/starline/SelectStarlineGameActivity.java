/*
 * The starline twin of SelectJackpotGameActivity: the same availability check on every resume,
 * the same screen and closing, but its game types are the two single digit ones, and a picked type
 * opens PlayStarlineGameActivity.
 */
package com.dramenix.games.activities.starline;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dramenix.games.R;
import com.dramenix.games.activities.jackpot.SelectJackpotGameActivity;
import com.dramenix.games.enums.GameType;
import com.dramenix.games.models.ItemGameType;
import com.dramenix.games.models.ItemStarlineGame;
import com.dramenix.games.models.ItemStarlineMarket;

import java.util.ArrayList;

public class SelectStarlineGameActivity extends SelectJackpotGameActivity {

    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket, ItemStarlineGame starlineGame) {
        Intent intent = new Intent(context, SelectStarlineGameActivity.class);
        intent.putExtra("itemStarlineMarket", itemStarlineMarket);
        intent.putExtra("itemStarlineGame", starlineGame);
        context.startActivity(intent);
    }

    /**
     * The ids built here are the values that PlayStarlineGameActivity branches on.
     */
    @Override
    protected ArrayList<ItemGameType> getGameTypes() {

        ArrayList<ItemGameType> mList = new ArrayList<>();

        mList.add(new ItemGameType(1, "Single Digit", GameType.single_digit.toString(), R.drawable.ic_single_digit_new));
        mList.add(new ItemGameType(2, "Single Digit Bulk", GameType.single_digit.toString(), R.drawable.ic_single_digit_new));

        return mList;
    }

    @Override
    public void onItemClick(View view, int position, ItemGameType itemGameType) {
        ItemStarlineGame itemStarlineGame = (ItemStarlineGame) getIntent().getSerializableExtra("itemStarlineGame");
        PlayStarlineGameActivity.startActivity(this, itemStarlineGame, itemGameType);
    }
}
