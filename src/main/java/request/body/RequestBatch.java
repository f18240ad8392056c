package request.body;

import java.util.List;

public interface RequestBatch {
    List<RequestBody2> getBodies();

    String getName();

    void reset();

    boolean isEnabled();

    int getRequestCount();

    byte getMode();
}
