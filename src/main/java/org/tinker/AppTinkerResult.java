package org.tinker;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;

/** Tinker's patch-result service for this app: Tinker's own handling of a finished patch. */
public class AppTinkerResult extends DefaultTinkerResultService {
}
