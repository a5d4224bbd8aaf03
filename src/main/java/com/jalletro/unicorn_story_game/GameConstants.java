package com.jalletro.unicorn_story_game;

import java.util.ArrayList;

/**
 * Shared mutable static tuning values; several type ids share the same number.
 */
public class GameConstants {

    public static int maxScore = 500;
    public static int typeIdB = 1;

    public static int typeIdC = 2;

    public static int typeIdD = 1;

    public static int typeIdE = 6;

    public static int typeIdF = 1;

    public static int typeIdG = 2;

    public static int typeIdH = 3;

    public static int typeIdI = 4;

    public static int typeIdJ = 5;

    public static int typeIdK = 6;

    public static int typeIdL = 7;

    public static int typeIdM = 8;

    public static int typeIdN = 9;

    public static int typeIdO = 10;

    public static int typeIdP = 11;

    public static int typeIdQ = 12;

    public static int counter;

    public static int startLives = 2;

    public static ArrayList<Integer> selectedIds = new ArrayList<>();
}
