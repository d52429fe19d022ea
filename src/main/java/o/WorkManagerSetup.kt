/*
 * Assembles an access500 from a configuration derived from databaseHelper, a WorkDatabase, a
 * calloc, a _writeSegmentCustom and a list of _writeStringASCII entries. createWorkManager builds
 * these in dependency order and hands the same instances to both createSchedulers and the
 * access500 constructor.
 */
package o

import android.content.Context
import androidx.work.impl.WorkDatabase
import java.util.concurrent.Executor

object WorkManagerSetup {
    @JvmStatic
    fun createSchedulers(
        applicationContext: Context,
        databaseHelper: parseEscapedName,
        appConfiguration: resetWithShared,
        sqLiteDatabase: WorkDatabase,
        fileDirectoryPaths: calloc,
        ama: _writeSegmentCustom
    ): List<_writeStringASCII> {
        // Returns exactly two entries. The second gets nukeSymbols's result cast to access400, and
        // that cast throws if the type does not match.
        return listOf(
            _writeStringCustom.IconCompatParcelizer(
                applicationContext,
                sqLiteDatabase,
                databaseHelper
            ),
                makeChild(
                    applicationContext,
                    databaseHelper,
                    fileDirectoryPaths,
                    ama,
                    nukeSymbols(ama, appConfiguration) as access400,
                    appConfiguration
                )
        )
    }

    @JvmStatic
    fun createWorkManager(
        context: Context,
        databaseHelper: parseEscapedName
    ): access500 {
        val appConfiguration = resetWithCopy(databaseHelper.RatingCompat()) as resetWithShared
        // The database runs on the configuration's write() result, which must be an Executor or
        // this cast throws.
        val sqLiteDatabase = WorkDatabase.create(context.applicationContext, appConfiguration.write() as Executor, databaseHelper.RemoteActionCompatParcelizer(), false)
        val fileDirectoryPaths = calloc(context.applicationContext, appConfiguration)
        val ama = _writeSegmentCustom(
            context.applicationContext,
            databaseHelper,
            appConfiguration,
            sqLiteDatabase
        )
        // The database, configuration, calloc and _writeSegmentCustom passed here are the same
        // objects the schedulers were built with, so all of them share one state.
        return access500(
            context.applicationContext,
            databaseHelper,
            appConfiguration,
            sqLiteDatabase,
            createSchedulers(
                context,
                databaseHelper,
                appConfiguration,
                sqLiteDatabase,
                fileDirectoryPaths,
                ama
            ),
            ama,
            fileDirectoryPaths
        )
    }
}
