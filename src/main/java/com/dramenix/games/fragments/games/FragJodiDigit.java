/*
 * Bid entry for a game type whose numbers have one digit (single_digit) or two (jodi).
 * "fixed_number_mode": a number and an amount, and Add hands that one bid to the host.
 * "fixed_amount_mode": an amount over a grid of every number, and a tap on a number hands that
 * number at the amount to the host. The host checks repeats and the amount.
 */
package com.dramenix.games.fragments.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.dramenix.games.R;
import com.dramenix.games.enums.GameType;
import com.dramenix.games.enums.PlayType;
import com.dramenix.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Locale;

public class FragJodiDigit extends BidFragment {

    public static FragJodiDigit newInstance(ItemGameType itemGameType, PlayType playType, String mode) {
        return withArguments(new FragJodiDigit(), itemGameType, playType, mode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jodi_digit, container, false);

        final int length = GameType.single_digit.toString().equals(itemGameType.getSlug()) ? 1 : 2;
        EditText etNumber = view.findViewById(R.id.etNumber);
        EditText etAmount = view.findViewById(R.id.etAmount);
        View btnAdd = view.findViewById(R.id.btnAdd);

        if ("fixed_amount_mode".equals(requireArguments().getString("mode"))) {
            etNumber.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);

            ArrayList<String> numbers = new ArrayList<>();
            for (int i = 0; i < Math.pow(10, length); i++) {
                numbers.add(String.format(Locale.US, "%0" + length + "d", i));
            }
            GridView gridNumbers = view.findViewById(R.id.gridNumbers);
            gridNumbers.setVisibility(View.VISIBLE);
            gridNumbers.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, numbers));
            gridNumbers.setOnItemClickListener((parent, v, position, id) ->
                    host().addBid(newBid(numbers.get(position), etAmount.getText().toString().trim())));
        } else {
            btnAdd.setOnClickListener(v -> {
                String number = etNumber.getText().toString().trim();
                if (isValidNumber(number, length)) {
                    host().addBid(newBid(number, etAmount.getText().toString().trim()));
                }
            });
        }
        return view;
    }
}
