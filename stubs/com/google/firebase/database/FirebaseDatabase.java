// Stand-in for the realtime database: one in-memory tree for the whole process.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    final Map<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        // Empty segments from leading or doubled slashes are kept, unlike the SDK.
        return new DatabaseReference(this, Arrays.asList(path.split("/")));
    }
}
