package com.selrovio.mobileapp.data;

/**
 * The classes of a program.
 */
public class ProgramClassList {
}
