package me.peldeza.materialdeeds;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

// Appends each line to the file, which is created when missing
public class LogFile {

	private String path;

	public LogFile(String path) {
		this.path = path;
	}

	public void println(String line) {
		try (PrintWriter out = new PrintWriter(new FileWriter(path, true))) {
			out.println(line);
		} catch (IOException ex) {
			System.out.println("== Plugin MaterialDeeds cannot write " + path + ": " + ex + " ==");
		}
	}
}
