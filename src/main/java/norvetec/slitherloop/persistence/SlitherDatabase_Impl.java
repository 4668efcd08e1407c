package norvetec.slitherloop.persistence;

import app.core.persistence.dao.SlitherDao;

import java.util.List;

public final class SlitherDatabase_Impl extends SlitherDatabase {
  /**
   * Volatile so a reference written by one thread is visible to readers on other threads.
   */
  public volatile SlitherDao _slitherDao;

  // Exposes the callback list held by the database base class.
  public static List getCallbacks(SlitherDatabase_Impl impl) {
    return impl.h;
  }
}
