/*
 * The starline twin of PlayJackpotGameActivity: the same bids list, checks, total, deletes and
 * submit, with the single digit types' input. Type 1 enters one number at a time and type 2 taps
 * numbers at one amount, both through FragJodiDigit.
 */
package com.dramenix.games.activities.starline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dramenix.games.activities.jackpot.PlayJackpotGameActivity;
import com.dramenix.games.enums.PlayType;
import com.dramenix.games.fragments.games.FragJodiDigit;
import com.dramenix.games.models.Bid;
import com.dramenix.games.models.ItemGameType;
import com.dramenix.games.models.ItemStarlineGame;

import java.util.ArrayList;

public class PlayStarlineGameActivity extends PlayJackpotGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The jackpot screen builds everything but the input, for which ids 1 and 2 are not its own.
        super.onCreate(savedInstanceState);

        ItemGameType itemGameType = (ItemGameType) getIntent().getSerializableExtra("itemGameType");
        if (itemGameType.getId() == 1) {
            loadFragment(FragJodiDigit.newInstance(itemGameType, PlayType.open, "fixed_number_mode"), false);
        } else if (itemGameType.getId() == 2) {
            loadFragment(FragJodiDigit.newInstance(itemGameType, PlayType.open, "fixed_amount_mode"), false);
        }
    }

    public static void startActivity(Context context, ItemStarlineGame itemStarlineGame, ItemGameType itemGameType) {
        Intent intent = new Intent(context, PlayStarlineGameActivity.class);
        intent.putExtra("itemStarlineGame", itemStarlineGame);
        intent.putExtra("itemGameType", itemGameType);
        context.startActivity(intent);
    }

    public static boolean isDigitAlreadyAdded(ArrayList<Bid> mListBids, String digit) {
        for (Bid bid : mListBids) {
            if (bid.getDigit().equals(digit)) {
                return true;
            }
        }
        return false;
    }
}
