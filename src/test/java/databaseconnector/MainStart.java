/*
 * Shared helpers that start Main through its main method and drive its static components on the
 * event thread.
 */
package databaseconnector;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.SwingUtilities;

// テスト共通: main() での起動と、setup.sh が作るログイン(dbc / dbcpass / dbcsample)での接続
public class MainStart {

	static Beans bean = new Beans();

	// 設定ファイルを消してから起動します(keepDat が true のときは残します)
	static void start(boolean keepDat) throws Exception {
		// All .dat files in the working directory are deleted unless keepDat is true, so main
		// starts from defaults.
		for (File f : new File(".").listFiles()) {
			if (!keepDat && f.getName().endsWith(".dat")) f.delete();
		}
		edt(() -> Main.main(new String[0]));
	}

	static void login() throws Exception {
		login("dbcpass");
	}

	/**
	 * Only the database name, user and password are set; the driver and URL keep whatever their
	 * fields hold.
	 */
	static void login(String pass) throws Exception {
		edt(() -> {
			Main.dbName.setText("dbcsample");
			Main.dbUser.setText("dbc");
			Main.dbPass.setText(pass);
			Main.btnLogin.doClick();
		});
	}

	// dbsql に SQL を入れて実行します
	static void execute(String sql) throws Exception {
		edt(() -> {
			Main.dbsql.setText(sql);
			Main.btnExecuteSql.doClick();
		});
	}

	/**
	 * invokeAndWait returns only after r has run, so assertions see its effects.
	 */
	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static List<String> lines(String file) throws Exception {
		return Files.readAllLines(Paths.get(file));
	}
}
