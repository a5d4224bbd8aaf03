/*
 * Holds spawn settings with their starting values and two separate Random generators, rng and
 * spawnRng.
 */
package com.jalletro.unicorn_story_game;

import java.util.Random;

public class SpawnState {

    Random rng = new Random();

    float offsetX = 0f;
    float offsetY = 0f;
    float size = 5f;
    int count = 35;
    float speed = 20f;
    boolean active = true;
    Random spawnRng = new Random();
}
