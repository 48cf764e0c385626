// Stand-in for the Google Places SDK's TypeFilter: the kind of places an autocomplete looks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
