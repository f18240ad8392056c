package app.download;

import app.convert.ConvertRequest;
import engine.convert.ConverterResult;

public interface ConverterFactory {
	public abstract ConverterResult create(ConvertRequest param);
}
