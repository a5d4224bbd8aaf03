package com.badlogic.gdx.backends.android;

/**
 * Stand-in for LibGDX's Android backend configuration (gdx-backend-android). AndroidLauncher sets
 * none of its fields, so it has none; see AndroidApplication.
 */
public class AndroidApplicationConfiguration {
}
