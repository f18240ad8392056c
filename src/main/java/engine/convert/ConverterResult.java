package engine.convert;

/** What a download ConverterFactory makes of a request (no members are called yet). */
public class ConverterResult {
}
