package com.selrovio.mobileapp.data;

/**
 * A program found by a program search.
 */
public class ProgramSearched {
}
