package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError. The in-memory store never cancels a listener, so none is made. */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
