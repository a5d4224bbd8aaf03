/*
 * An empty interface: it declares no methods or constants.
 */
package com.jalletro.unicorn_story_game.MusicServices;

public interface MusicServiceContract {


}
