/*
 * Callback interface that receives one File through accept.
 */
package app.callback;

import java.io.File;

public interface FileConsumer {

    void accept(File file);
}
