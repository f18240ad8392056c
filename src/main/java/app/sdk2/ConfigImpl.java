package app.sdk2;

import app.config.ParamsListener;

import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ConfigImpl extends ParamsListener {

  @Override
  public String getChannel() {
    return StringDecoder.decode("");
  }

  @Override
  public String getVersion() {
    return StringDecoder.decode("");
  }

  @Override
  public String getDeviceModel() {
    return StringDecoder.decode("");
  }

  @Override
  public boolean isDebugBuild() {
    return false;
  }

  @Override
  public List<String> getSupportedAbis() {
    return new ArrayList<>();
  }

  @Override
  public String getAppKey() {
    return StringDecoder.decode("");
  }
}
