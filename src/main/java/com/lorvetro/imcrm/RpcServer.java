/*
 * Starts the RPC server: it reads imcrm.properties from the classpath, builds a JDBC data source,
 * runs schema.sql against it, then serves each service implementation over Hessian on the JDK's
 * built-in HTTP server. All services share the one data source. Each is mounted at a path made
 * from the simple name of the first interface it implements. The static dataSource and url fields
 * are set inside main and read by the test afterwards.
 */
package com.lorvetro.imcrm;

import com.caucho.hessian.server.HessianSkeleton;
import com.lorvetro.imcrm.service.impl.*;
import com.sun.net.httpserver.HttpServer;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Properties;

public class RpcServer {
    /**
     * Shared by every service instance, and used directly by the test to seed rows.
     */
    static DataSource dataSource;
    static String url;

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        settings.load(RpcServer.class.getResourceAsStream("/imcrm.properties"));
        // The whole property set, not just url, is handed to the driver as connection properties.
        dataSource = new DriverManagerDataSource(settings.getProperty("url"), settings);
        // Runs schema.sql on every start, before the server opens, so the tables exist when the
        // first call arrives.
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(settings.getProperty("server.port"))), 0);
        for (JdbcRpcService service : new JdbcRpcService[] {new MessageRpcServiceImpl(), new DialogueRpcServiceImpl(),
                new FriendsGroupsRpcServiceImpl(), new GroupRoomRpcServiceImpl(), new NoticeRpcServiceImpl(), new PushRpcServiceImpl()}) {
            service.setDataSource(dataSource);
            // The mount path comes from the first implemented interface; each shown implementation
            // implements exactly one service interface besides extending JdbcRpcService.
            Class<?> api = service.getClass().getInterfaces()[0];
            HessianSkeleton skeleton = new HessianSkeleton(service, api);
            server.createContext("/" + api.getSimpleName(), exchange -> {
                // Status 200 with length 0 (chunked body) is sent before the call runs, so a
                // failing call cannot change the status and surfaces as an IOException instead.
                exchange.sendResponseHeaders(200, 0);
                try (exchange) {
                    skeleton.invoke(exchange.getRequestBody(), exchange.getResponseBody());
                } catch (Exception e) {
                    throw new IOException(e);
                }
            });
        }
        server.start();
        // Uses the port actually bound, so the URL is right even when server.port is 0 and the
        // system picks a port.
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        System.out.println("imcrm listening on " + url);
    }
}
