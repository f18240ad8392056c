package hw.bhhulhhu.body;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Masks every byte written with a fixed key. */
public class XorOutputStream extends FilterOutputStream {
    private final byte key;

    public XorOutputStream(OutputStream out, byte key) {
        super(out);
        this.key = key;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b ^ key);
    }
}
