package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser: the signed-in user (only compared with null). */
public class FirebaseUser {
    FirebaseUser() {
    }
}
