/*
 * Unlike the real backend, which returns a GLSurfaceView and applies its configuration,
 * initializeForView here ignores its config argument. The listener runs on the headless loop's
 * thread, and touch and pause state reach that thread through volatile fields and posted
 * runnables.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for LibGDX's Android backend Activity, AndroidApplication (gdx-backend-android). The real
 * one renders through EGL on the device's GPU, which Robolectric has not. Here initializeForView
 * returns a plain View and runs the listener through the real headless backend
 * (gdx-backend-headless: its loop thread, Gdx.app, Gdx.audio, Gdx.net), with Gdx.gl a GL20 that
 * draws nothing and reports every shader compiled and linked, Gdx.files.internal reading the app's
 * assets, and Gdx.graphics and Gdx.input giving the view's size and touches. As on a device, the
 * Activity's pause and resume reach the listener and no frame is rendered while paused.
 */
public class AndroidApplication extends Activity {

    private HeadlessApplication application;
    private ApplicationListener listener;
    private boolean pausedByActivity;
    private volatile boolean rendering = true;
    private volatile boolean touched;
    private volatile int touchX, touchY;

    public View initializeForView(final ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        final View view = new View(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // Only the latest event's single position is kept, so unlike the real backend's
                // per-pointer input, a second finger overwrites the first.
                touched = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
                return true;
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final int width = right - left, height = bottom - top;
                if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                    application.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            listener.resize(width, height);
                        }
                    });
                }
            }
        });
        application = new HeadlessApplication(new ApplicationListener() {
            @Override
            public void create() {
                Gdx.gl = Gdx.gl20 = glStandIn();
                Gdx.files = new AssetFiles(getAssets(), Gdx.files);
                Gdx.graphics = new ViewGraphics(view, (MockGraphics) Gdx.graphics);
                Gdx.input = new ViewInput();
                listener.create();
            }

            @Override
            public void resize(int width, int height) {
                listener.resize(width, height);
            }

            @Override
            public void render() {
                if (rendering) listener.render();
            }

            @Override
            public void pause() {
                listener.pause();
            }

            @Override
            public void resume() {
                listener.resume();
            }

            @Override
            public void dispose() {
                listener.dispose();
            }
        }, new HeadlessApplicationConfiguration());
        return view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (application != null) {
            pausedByActivity = true;
            // The pause is posted and onPause returns at once, whereas the real backend waits for
            // its render thread to finish pausing.
            application.postRunnable(new Runnable() {
                @Override
                public void run() {
                    rendering = false;
                    listener.pause();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (application != null && pausedByActivity) {
            pausedByActivity = false;
            application.postRunnable(new Runnable() {
                @Override
                public void run() {
                    rendering = true;
                    listener.resume();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (application != null) application.exit();
        super.onDestroy();
    }

    /** A GL20 that draws nothing: shaders compile and link, glGen and glCreate calls hand out increasing ids. */
    private static GL20 glStandIn() {
        // Every call other than the status, glGen and glCreate cases, glGetError and glGetString
        // among them, returns zero, false, an empty string or null, so code that reads driver
        // limits or extensions sees none.
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, new InvocationHandler() {
            private int lastId = 0;

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                Class<?> type = method.getReturnType();
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    int pname = (Integer) args[1];
                    IntBuffer params = (IntBuffer) args[2];
                    params.put(params.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                } else if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                    if (type == int.class) return ++lastId;
                    IntBuffer ids = (IntBuffer) args[1];
                    for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, ++lastId);
                }
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                if (type == boolean.class) return false;
                if (type == String.class) return "";
                return null;
            }
        });
    }

    /** Gdx.files with internal files read from the app's assets. */
    private static final class AssetFiles implements Files {
        private final AssetManager assets;
        private final Files files;

        AssetFiles(AssetManager assets, Files files) {
            this.assets = assets;
            this.files = files;
        }

        @Override
        public FileHandle getFileHandle(String path, FileType type) {
            return type == FileType.Internal ? internal(path) : files.getFileHandle(path, type);
        }

        @Override
        public FileHandle classpath(String path) {
            return files.classpath(path);
        }

        @Override
        public FileHandle internal(String path) {
            return new AssetFileHandle(assets, path);
        }

        @Override
        public FileHandle external(String path) {
            return files.external(path);
        }

        @Override
        public FileHandle absolute(String path) {
            return files.absolute(path);
        }

        @Override
        public FileHandle local(String path) {
            return files.local(path);
        }

        @Override
        public String getExternalStoragePath() {
            return files.getExternalStoragePath();
        }

        @Override
        public boolean isExternalStorageAvailable() {
            return files.isExternalStorageAvailable();
        }

        @Override
        public String getLocalStoragePath() {
            return files.getLocalStoragePath();
        }

        @Override
        public boolean isLocalStorageAvailable() {
            return files.isLocalStorageAvailable();
        }
    }

    private static final class AssetFileHandle extends FileHandle {
        private final AssetManager assets;

        AssetFileHandle(AssetManager assets, String path) {
            super(path, Files.FileType.Internal);
            this.assets = assets;
        }

        @Override
        public InputStream read() {
            try {
                return assets.open(path());
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading asset: " + path(), e);
            }
        }

        @Override
        public FileHandle child(String name) {
            return new AssetFileHandle(assets, path().isEmpty() ? name : path() + "/" + name);
        }

        @Override
        public FileHandle parent() {
            int slash = path().lastIndexOf('/');
            return new AssetFileHandle(assets, slash < 0 ? "" : path().substring(0, slash));
        }
    }

    /** The headless graphics with the view's size. */
    private static final class ViewGraphics extends MockGraphics {
        private final View view;
        private final MockGraphics loop;

        ViewGraphics(View view, MockGraphics loop) {
            this.view = view;
            this.loop = loop;
        }

        @Override
        public int getWidth() {
            return view.getWidth();
        }

        @Override
        public int getHeight() {
            return view.getHeight();
        }

        @Override
        public float getDeltaTime() {
            return loop.getDeltaTime();
        }
    }

    /** The headless input with the view's touches. */
    private final class ViewInput extends MockInput {
        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public int getX() {
            return touchX;
        }

        @Override
        public int getY() {
            return touchY;
        }
    }
}
