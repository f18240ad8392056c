package request.body;

import java.util.List;

public interface RequestBatch {
    List<RequestBody> getBodies();

    String getName();

    void reset();

    boolean isEnabled();

    int getRequestCount();

    byte getMode();
}
