// Stand-in for the Google Places SDK's Place (the served 6.0.2 model cannot be mixed with the stand-in
// Places): a place with its name, address, address parts and attributions; it travels in intents.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Place implements Parcelable {
    /**
     * Only six fields, where the Places SDK's Place.Field has many more, such as PHONE_NUMBER and
     * RATING.
     */
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG, TYPES
    }

    private final String name;
    private final String address;
    private final List<AddressComponent> addressComponents;
    private final List<String> attributions;

    /**
     * A public constructor, unlike the SDK's abstract Place, which is made through
     * Place.builder().
     */
    public Place(String name, String address, List<AddressComponent> addressComponents, List<String> attributions) {
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
        this.attributions = attributions;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents == null ? null : new AddressComponents(addressComponents);
    }

    public List<String> getAttributions() {
        return attributions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeTypedList(addressComponents);
        dest.writeStringList(attributions);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String name = in.readString();
            String address = in.readString();
            List<AddressComponent> components = new ArrayList<>();
            in.readTypedList(components, AddressComponent.CREATOR);
            List<String> attributions = new ArrayList<>();
            in.readStringList(attributions);
            return new Place(name, address, components, attributions);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
