// Stand-in for Cloud Firestore (not served by any registry): a small read-only document store.
// Its documents are read from stubs/firestore.json, or from the file that the system property
// "firestore.documents" names: {"collection": {"document": {"field": value}}}.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Map<String, Object>>> collections;

    private FirebaseFirestore(Map<String, Map<String, Map<String, Object>>> collections) {
        this.collections = collections;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            String file = System.getProperty("firestore.documents", "stubs/firestore.json");
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                instance = new FirebaseFirestore(new Gson().fromJson(reader,
                        new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {
                        }.getType()));
            } catch (IOException e) {
                throw new IllegalStateException("Firestore documents not readable: " + file, e);
            }
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
