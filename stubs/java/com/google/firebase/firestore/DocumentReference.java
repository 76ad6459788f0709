// Stand-in for Cloud Firestore (not served by any registry): a document of the local store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** Completes with the document's fields, or fails when the store has no such document. */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        Map<String, Map<String, Object>> documents = firestore.collections.get(collection);
        Map<String, Object> data = documents == null ? null : documents.get(id);
        if (data == null) {
            source.setException(new IllegalStateException("No document " + collection + "/" + id));
        } else {
            source.setResult(new DocumentSnapshot(data));
        }
        return source.getTask();
    }
}
