/*
 * Static mutable fields give every screen the same two path lists and status for the whole process
 * lifetime.
 */
package com.melvario.mydog.diary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone clone's transfer, shared by its screens: the files being sent and received, and the
 * status (1 while receiving).
 */
public class TransferState {

    public static List<String> sendPaths = new ArrayList<>();
    public static List<String> receivePaths = new ArrayList<>();
    public static int transferStatus;
}
