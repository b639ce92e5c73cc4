package databaseconnector;

public class Main_Sub01 {

	private Main main = new Main();

	// 色選択ウィンドウを表示します
    public void DisplayColor01() {

        /*    色選択ウィンドウの表示位置とサイズ変更    */
        main.winColor01.setLocation(main.getX() + 10,main.getY() + 10);
        main.winColor01.setSize(516,402);
        /*    表示    */
        main.winColor01.setVisible(true);
    }

}
