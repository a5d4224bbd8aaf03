package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult: what a sign-in gives (nothing is read from it). */
public interface AuthResult {
}
