/*
 * Common ground of the bid entry fragments: the game type and play type they are created with,
 * the number check, and the host activity their bids go to.
 */
package com.dramenix.games.fragments.games;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dramenix.games.activities.BidHost;
import com.dramenix.games.enums.PlayType;
import com.dramenix.games.models.Bid;
import com.dramenix.games.models.ItemGameType;

public abstract class BidFragment extends Fragment {

    ItemGameType itemGameType;
    PlayType playType;

    static <T extends BidFragment> T withArguments(T fragment, ItemGameType itemGameType, PlayType playType, String mode) {
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("playType", playType);
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemGameType = (ItemGameType) requireArguments().getSerializable("itemGameType");
        playType = (PlayType) requireArguments().getSerializable("playType");
    }

    /** True when the number has exactly length digits; otherwise a toast says what is wanted. */
    boolean isValidNumber(String number, int length) {
        if (number.matches("\\d{" + length + "}")) {
            return true;
        }
        Toast.makeText(requireContext(), "Please enter a " + length + " digit number!", Toast.LENGTH_SHORT).show();
        return false;
    }

    Bid newBid(String number, String amount) {
        return new Bid(itemGameType.getSlug(), playType.name(), number, number, amount);
    }

    BidHost host() {
        return (BidHost) requireActivity();
    }
}
