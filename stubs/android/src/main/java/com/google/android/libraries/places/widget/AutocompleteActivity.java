// Part of the stand-in for the Google Places SDK's widget Autocomplete: a plain screen where the address is
// typed in; OK returns it as a place (no address parts, as no Google service is reached).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Defines no RESULT_ERROR, unlike the Places SDK's AutocompleteActivity, which has it for a failed
 * lookup; here an empty entry only gives RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText address = new EditText(this);
        address.setHint("Address");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String text = address.getText().toString().trim();
            if (text.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                ArrayList<AddressComponent> components = new ArrayList<>();
                String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
                if (country != null && !country.isEmpty()) {
                    ArrayList<String> types = new ArrayList<>();
                    types.add("country");
                    types.add("political");
                    components.add(new AddressComponent(country, country, types));
                }
                Place place = new Place(text, text, components, Collections.emptyList());
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
            }
            finish();
        });
        layout.addView(address);
        layout.addView(ok);
        setContentView(layout);
    }
}
