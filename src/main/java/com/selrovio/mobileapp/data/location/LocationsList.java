package com.selrovio.mobileapp.data.location;

/**
 * A location offered in the package location filter.
 */
public class LocationsList {
}
